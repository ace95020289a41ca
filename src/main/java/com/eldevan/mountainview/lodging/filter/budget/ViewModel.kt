/*
 * Makes the delegate an Android view model by wrapping it in BaseMviViewModel, typed with Any and
 * BudgetFilterView's State and Effect.
 */
package com.eldevan.mountainview.lodging.filter.budget

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(delegate: BudgetFilterViewModelDelegate) :
        AndroidMviViewModel<Any, BudgetFilterView.State, BudgetFilterView.Effect>(BaseMviViewModel(delegate)), BudgetFilterViewModel
