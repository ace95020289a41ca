/*
 * A single read-only flag, which the watches manager returns from isFirstWatchCompleted.
 */
package com.eldevan.air.watches

interface WatchesSettingsProvider {

    val isFirstWatchCompleted: Boolean

}
