/*
 * Holds six integer fields together as one immutable value with generated equality.
 */
package com.dalmeria.app.duallife.entity

data class hardStatus(val childLock: Int, val doorStatus: Int, val faultStatus: Int, val isDescaling: Int,val ntcFault: Int,val waterStatus: Int)
