/*
 * Provides OfferLearnMoreViewModel by wrapping a new OfferLearnMoreViewModelDelegate in a
 * BaseMviViewModel, then adapting that through AndroidMviViewModel with the learn-more State and
 * Effect types.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.learn

import com.eldevan.air.protection.offers.usermerchandise.learn.OfferLearnMoreViewModel
import com.eldevan.air.protection.offers.usermerchandise.learn.OfferLearnMoreViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.protection.offers.usermerchandise.learn.Effect
import com.eldevan.air.protection.offers.usermerchandise.learn.State

/**
 * Each instance builds its own delegate and base view model, so no state is shared between
 * instances.
 */
class OfferLearnMoreFragmentViewModel :
    AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(OfferLearnMoreViewModelDelegate())),
    OfferLearnMoreViewModel
