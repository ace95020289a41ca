/*
 * Binds the price breakdown State and Effect types to the LiveData view-model contract.
 */
package com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface PriceBreakdownViewModel : LiveDataViewModel<PriceBreakdownView.State, PriceBreakdownView.Effect>
