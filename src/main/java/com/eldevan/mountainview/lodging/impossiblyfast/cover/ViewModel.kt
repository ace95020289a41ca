/*
 * Wraps a BaseMviViewModel of any type arguments as an AndroidMviViewModel typed to the lodging
 * cover state and effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, LodgingCoverView.State, LodgingCoverView.Effect>(model), LodgingCoverViewModel
