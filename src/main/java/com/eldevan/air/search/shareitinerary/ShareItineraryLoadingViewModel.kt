/*
 * Contract for the itinerary loading screen: live data carrying Unit and Effect values.
 */
package com.eldevan.air.search.shareitinerary

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ShareItineraryLoadingViewModel : LiveDataViewModel<Unit, Effect>
