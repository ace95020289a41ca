package com.eldevan.mountainview.air.protection.offers.usermerchandise.offer.traveler

import com.eldevan.air.protection.offers.usermerchandise.offer.traveler.TravelerCountSelectionViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Adapts the shared MVI model into an Android ViewModel that ViewModelProvider can store.
 */
class TravelerCountSelectionFragmentViewModel(
    model: BaseMviViewModel
) : AndroidMviViewModel(model), TravelerCountSelectionViewModel
