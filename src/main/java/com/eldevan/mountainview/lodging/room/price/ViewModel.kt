/*
 * Builds the price breakdown view model by wrapping a delegate made from a possibly null product
 * in the base and Android MVI view model layers.
 */
package com.eldevan.mountainview.lodging.room.price

import com.eldevan.mountainview.lodging.room.model.Product
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(product: Product?) : AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(PriceBreakdownViewModelDelegate(
        product))), PriceBreakdownViewModel
