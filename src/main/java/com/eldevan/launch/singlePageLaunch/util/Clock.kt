/*
 * Supplies the current time in milliseconds through an interface for implementations.
 */
package com.eldevan.launch.singlePageLaunch.util

interface Clock {
    fun currentTimeMillis(): Long
}
