/*
 * Adapts the shared MVI view model to the Android lifecycle for cross-sell loading, with Unit
 * intent and state, so that only its Effect stream carries data.
 */
package com.eldevan.mountainview.air.book.xsell

import com.eldevan.air.book.views.AirXSellLoadingViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.book.views.Effect

class LoaderViewModel(
    baseMviViewModel: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Unit, Unit, Effect>(baseMviViewModel), AirXSellLoadingViewModel
