/*
 * Share-link loading view model with Unit state and Effect emissions.
 */
package com.eldevan.air.search.shareitinerary.link

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ShareItineraryLinkLoadingViewModel : LiveDataViewModel<Unit, Effect>
