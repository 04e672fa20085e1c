/*
 * Groups three strings and three integers as one value, compared field by field.
 */
package com.dalmeria.app.duallife.entity

data class deviceInfo(val productType: String, val versionCode: Int, val versionName: String,
                      val versionHard: String, val function: Int,val faultCode: Int)
