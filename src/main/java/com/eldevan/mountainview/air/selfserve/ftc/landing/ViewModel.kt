package com.eldevan.mountainview.air.selfserve.ftc.landing

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Adds no members of its own. Behaviour comes from AndroidMviViewModel and the wrapped model.
 */
class ViewModel(model: BaseMviViewModel): AndroidMviViewModel(model)
