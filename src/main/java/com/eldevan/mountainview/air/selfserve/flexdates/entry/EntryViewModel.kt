package com.eldevan.mountainview.air.selfserve.flexdates.entry

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.selfserve.flexdates.FlexDatesSelfServeEntryViewModel

/**
 * Wraps a base MVI model as the shared entry view model type.
 */
class EntryViewModel(
    model: BaseMviViewModel,
) : FlexDatesSelfServeEntryViewModel, AndroidMviViewModel(model)
