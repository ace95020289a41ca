package com.eldevan.mountainview.air.book.rebooking.quote

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Wraps the MVI model in an androidx ViewModel so it is retained across configuration changes.
 */
class ViewModel(
        model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel(model), RebookingPriceQuoteLoaderViewModel
