/*
 * Implements the clock by returning System.currentTimeMillis(), the system's epoch milliseconds.
 */
package com.eldevan.launch.singlePageLaunch.util

class RealClock : Clock {
    override fun currentTimeMillis() = System.currentTimeMillis()
}
