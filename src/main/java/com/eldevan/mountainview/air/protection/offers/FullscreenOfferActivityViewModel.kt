/*
 * Fits the shared fullscreen-offer delegate into an Android view model: the delegate is wrapped in
 * a BaseMviViewModel, which AndroidMviViewModel hosts. The result is exposed as a
 * FullscreenOfferViewModel, with intents typed as Any.
 */
package com.eldevan.mountainview.air.protection.offers

import com.eldevan.air.protection.offers.fullscreen.FullscreenOfferViewModel
import com.eldevan.air.protection.offers.fullscreen.FullscreenOfferViewModelDelegate
import com.eldevan.air.protection.offers.fullscreen.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.mvi.base.MviDelegate

/**
 * Internal, so code outside this module reaches it through the FullscreenOfferViewModel interface.
 */
internal class FullscreenOfferActivityViewModel(delegate: FullscreenOfferViewModelDelegate) :
    AndroidMviViewModel<Any, State, com.eldevan.air.protection.offers.fullscreen.Effect>(
        BaseMviViewModel(delegate)
    ),
    FullscreenOfferViewModel
