/*
 * View model contract publishing State, with Nothing as its second type, so no such values exist.
 */
package com.eldevan.mountainview.lodging.payment.location

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ReviewTripLocationViewModel : LiveDataViewModel<State, Nothing>
