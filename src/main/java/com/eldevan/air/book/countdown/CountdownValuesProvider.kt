/*
 * Supplies the countdown's total duration and its running-out threshold, in seconds.
 */
package com.eldevan.air.book.countdown

interface CountdownValuesProvider {
    var totalSeconds: Int
    fun isRunningOutSeconds(): Int
}
