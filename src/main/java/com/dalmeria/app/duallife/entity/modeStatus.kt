/*
 * Immutable record of a mode and six values, the same as deviceStatus's first seven fields.
 */
package com.dalmeria.app.duallife.entity

data class modeStatus(val mode: Int, val value1: Int, val value2: Int, val value3: Int, val value4: Int, val value5: Int, val value6: Int)
