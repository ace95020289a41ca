/*
 * Exposes a BaseMviViewModel as TripSelectionViewModel through AndroidMviViewModel, which ties it
 * to the Android ViewModel lifecycle. It uses State and Effect types and takes intents typed as
 * Any.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.trip

import com.eldevan.air.protection.offers.usermerchandise.trip.TripSelectionViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.protection.offers.usermerchandise.trip.Effect
import com.eldevan.air.protection.offers.usermerchandise.trip.State

class TripSelectionFragmentViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(model), TripSelectionViewModel
