package com.eldevan.mountainview.air.book.steps.quote

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Passes the shared MVI model to the Android base and also serves as the
 * PriceQuoteLoaderViewModel.
 */
class ViewModel(model: BaseMviViewModel) : AndroidMviViewModel(model), PriceQuoteLoaderViewModel
