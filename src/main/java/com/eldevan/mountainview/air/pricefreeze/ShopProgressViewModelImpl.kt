/*
 * Wires the shop-progress view model into the Android MVI base: the delegate is wrapped in
 * BaseMviViewModel, then hosted by AndroidMviViewModel, and exposed as ShopProgressViewModel.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.pricefreeze.shop.ShopProgressViewModel
import com.eldevan.air.pricefreeze.shop.ShopProgressViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.pricefreeze.shop.State

/**
 * Nothing as the first and third type arguments admits no values, so State is the only type this
 * view model carries.
 */
internal class ShopProgressViewModelImpl(delegate: ShopProgressViewModelDelegate) :
    AndroidMviViewModel<Nothing, State, Nothing>(BaseMviViewModel(delegate)),
    ShopProgressViewModel
