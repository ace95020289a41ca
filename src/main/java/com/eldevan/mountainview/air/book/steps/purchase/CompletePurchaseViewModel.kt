package com.eldevan.mountainview.air.book.steps.purchase

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Wraps the MVI model so the purchase loader contract can be exposed to the fragment.
 */
class CompletePurchaseViewModel(model: BaseMviViewModel) :
    AndroidMviViewModel(model), CompletePurchaseLoaderViewModel
