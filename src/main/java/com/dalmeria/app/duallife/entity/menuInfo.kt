/*
 * Immutable record of a sequence number, a mode and value3 through value6 only.
 */
package com.dalmeria.app.duallife.entity

data class menuInfo(val seqNumber: Int, val mode: Int, val value3: Int, val value4: Int, val value5: Int, val value6: Int)
