/*
 * Declares the view model the activity injects: it emits ViewState only.
 */
package com.eldevan.mountainview.lodging.trip.policies

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface TripSummaryPoliciesViewModel : LiveDataViewModel<ViewState, Nothing>
