/*
 * Tracks one-time frequent flyer prompts: each getter reports whether a prompt was shown, and each
 * argument-free setter marks it shown.
 */
package com.eldevan.air.travelers

interface FrequentFlyerSettingsProvider {

    fun getHasShownAwarenessBanner(): Boolean
    fun setHasShownAwarenessBanner()

    fun getHasShownAwarenessNewLabel(): Boolean
    fun setHasShownAwarenessNewLabel()

    fun getHasShownFlightListPopup(): Boolean
    fun setHasShownFlightListPopup()

}
