/*
 * Exposes three header feature flags as Boolean streams that callers subscribe to.
 */
package com.eldevan.launch.singlePageLaunch.header

import io.reactivex.Observable

interface HeaderExperimentManager {
    val isCorporatePilotExperienceAvailable: Observable<Boolean>
    val isHopperTreesAvailable: Observable<Boolean>
    val isPriceDropProtectionAvailable: Observable<Boolean>
}
