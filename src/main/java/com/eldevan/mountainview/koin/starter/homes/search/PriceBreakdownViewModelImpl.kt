/*
 * Ties the price breakdown view-model interface to the Android MVI base. The base is typed to
 * PriceBreakdownView's State and Effect, with its first type argument left as Any. The class adds
 * no members.
 */
package com.eldevan.mountainview.koin.starter.homes.search

import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownView

class PriceBreakdownViewModelImpl(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, PriceBreakdownView.State, PriceBreakdownView.Effect>(model), PriceBreakdownViewModel
