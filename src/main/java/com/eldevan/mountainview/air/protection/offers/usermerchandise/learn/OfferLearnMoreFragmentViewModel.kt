package com.eldevan.mountainview.air.protection.offers.usermerchandise.learn

import com.eldevan.air.protection.offers.usermerchandise.learn.OfferLearnMoreViewModel
import com.eldevan.air.protection.offers.usermerchandise.learn.OfferLearnMoreViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Adapts OfferLearnMoreViewModelDelegate to an Android view model by wrapping it in
 * BaseMviViewModel.
 */
class OfferLearnMoreFragmentViewModel :
    AndroidMviViewModel(BaseMviViewModel(OfferLearnMoreViewModelDelegate())),
    OfferLearnMoreViewModel
