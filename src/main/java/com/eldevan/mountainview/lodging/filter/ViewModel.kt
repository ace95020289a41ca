/*
 * Exposes the lodging filter delegate as an Android MVI view model by wrapping it in
 * BaseMviViewModel.
 */
package com.eldevan.mountainview.lodging.filter

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(
    delegate: LodgingFilterViewModelDelegate
) : AndroidMviViewModel<LodgingFilterView.Action, LodgingFilterView.State, LodgingFilterView.Effect>(BaseMviViewModel(delegate)), LodgingFilterViewModel
