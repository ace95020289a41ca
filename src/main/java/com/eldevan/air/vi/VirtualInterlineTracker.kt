/*
 * Contract for reporting virtual interline banner and drawer interactions.
 */
package com.eldevan.air.vi

interface VirtualInterlineTracker {
    fun exclusiveFaresBannerCTATapped()
    fun exclusiveFaresDrawerCTATapped()
    fun exclusiveFaresDrawerViewed()

    fun nonVISliceOptionTapped()
}
