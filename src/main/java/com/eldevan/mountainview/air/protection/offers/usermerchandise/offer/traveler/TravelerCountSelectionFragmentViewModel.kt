/*
 * Android-side view model that adapts a platform-neutral BaseMviViewModel to the
 * TravelerCountSelectionViewModel interface.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.offer.traveler

import com.eldevan.air.protection.offers.usermerchandise.offer.traveler.TravelerCountSelectionViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.protection.offers.usermerchandise.offer.traveler.Effect
import com.eldevan.air.protection.offers.usermerchandise.offer.traveler.State

/**
 * Intents are typed Any and the model's type arguments are star-projected, so any BaseMviViewModel
 * is accepted without a compile-time check against State and Effect.
 */
class TravelerCountSelectionFragmentViewModel(
    model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State, Effect>(model), TravelerCountSelectionViewModel
