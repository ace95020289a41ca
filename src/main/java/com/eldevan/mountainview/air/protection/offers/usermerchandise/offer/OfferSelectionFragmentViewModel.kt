/*
 * Wraps any BaseMviViewModel in AndroidMviViewModel, so it follows the Android ViewModel
 * lifecycle, and exposes it as OfferSelectionViewModel, typed with Any intents, State and Effect.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.offer

import com.eldevan.air.protection.offers.usermerchandise.offer.OfferSelectionViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.protection.offers.usermerchandise.offer.Effect
import com.eldevan.air.protection.offers.usermerchandise.offer.State

internal class OfferSelectionFragmentViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(model), OfferSelectionViewModel
