/*
 * Contract for the review screen's view model, publishing `State` values and `Effect` events.
 */
package com.eldevan.air.exchange.review

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ExchangeReviewFlightViewModel : LiveDataViewModel<State, Effect>
