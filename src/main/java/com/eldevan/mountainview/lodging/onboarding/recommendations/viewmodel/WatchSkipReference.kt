package com.eldevan.mountainview.lodging.onboarding.recommendations.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.Lodging

/**
 * Reference to the watchlist and a boolean if this is the initial display
 */
data class WatchSkipReference(val isInitialDisplay: Boolean, val watchlist: List<Lodging>)
