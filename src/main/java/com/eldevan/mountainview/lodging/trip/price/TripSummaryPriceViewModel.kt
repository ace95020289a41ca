/*
 * Price summary contract: exposes ViewState values and has no event type.
 */
package com.eldevan.mountainview.lodging.trip.price

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface TripSummaryPriceViewModel : LiveDataViewModel<ViewState, Nothing>
