/*
 * Bundles five integer fields into one immutable value with generated equality and copy.
 */
package com.dalmeria.app.duallife.entity

data class devWorkStatus(val isAddWater: Int, val menuStep: Int, val stoveTemp: Int,val streamTemp: Int,val workStatus: Int)
