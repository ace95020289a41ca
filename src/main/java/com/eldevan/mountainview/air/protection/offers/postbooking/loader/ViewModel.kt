package com.eldevan.mountainview.air.protection.offers.postbooking.loader

import com.eldevan.air.protection.offers.takeover.postbooking.loader.PostBookingPurchaseViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Binds the Android MVI base to the post-booking purchase view model contract.
 */
class ViewModel(model: BaseMviViewModel) : AndroidMviViewModel(model),
    PostBookingPurchaseViewModel
