/*
 * Pairs a maximum integer with a list of integers.
 */
package com.dalmeria.app.duallife.entity

/**
 * The list reference is fixed, but its contents can change, and that changes equals and hashCode
 * results.
 */
data class onOffCycleBean(val fireTimeMax: Int, val fireTableArr: MutableList<Int>)
