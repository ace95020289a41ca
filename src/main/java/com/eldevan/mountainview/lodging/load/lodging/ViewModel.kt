package com.eldevan.mountainview.lodging.load.lodging

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Binds an MVI model to this package's LoadLodgingCoverViewModel interface.
 */
class ViewModel(model: BaseMviViewModel) : AndroidMviViewModel(model), LoadLodgingCoverViewModel
