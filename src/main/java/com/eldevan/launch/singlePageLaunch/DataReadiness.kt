/*
 * Names the states of the launch screen data, from loading to offline.
 */
package com.eldevan.launch.singlePageLaunch

sealed class DataReadiness {
    object Loading: DataReadiness()
    object RefreshResultCached: DataReadiness()
    object Ready: DataReadiness()
    object ReadyWithFailures: DataReadiness()
    object Offline: DataReadiness()
}
