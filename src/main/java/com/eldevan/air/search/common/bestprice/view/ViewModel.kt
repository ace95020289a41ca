/*
 * Wraps any BaseMviViewModel as an Android view model that exposes State and Effect through the
 * BestPriceReviewDetailsViewModel interface.
 */
package com.eldevan.air.search.common.bestprice.view

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State, Effect>(model),
    BestPriceReviewDetailsViewModel
