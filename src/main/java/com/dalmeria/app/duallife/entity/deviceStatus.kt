/*
 * Immutable record of a mode, six values, three version strings and door status.
 */
package com.dalmeria.app.duallife.entity

/**
 * versionCode is a String here but an Int in deviceInfo.
 */
data class deviceStatus(val mode: Int, val value1: Int, val value2: Int, val value3: Int, val value4: Int,
                        val value5: Int, val value6: Int, val versionName: String, val versionCode: String
                        , val versionHard: String, val doorStatus: Int)
