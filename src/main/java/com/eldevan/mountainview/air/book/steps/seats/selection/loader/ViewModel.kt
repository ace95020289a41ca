package com.eldevan.mountainview.air.book.steps.seats.selection.loader

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Android wrapper over the shared MVI view model, exposed as SeatsSelectionLoaderViewModel.
 */
class ViewModel(
    baseMviViewModel: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel(baseMviViewModel), SeatsSelectionLoaderViewModel
