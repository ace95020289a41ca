/*
 * Declares the view model contract of the budget filter screen as a LiveData MVI view model of its
 * State and Effect types.
 */
package com.eldevan.mountainview.lodging.filter.budget

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface BudgetFilterViewModel : LiveDataViewModel<BudgetFilterView.State, BudgetFilterView.Effect>
