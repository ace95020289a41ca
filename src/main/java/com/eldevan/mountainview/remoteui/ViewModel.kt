/*
 * Joins the Android MVI view model base, driven by the wrapped model, to the flow loader contract
 * using loader state and effect types.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.remote_ui.loader.FlowLoaderViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State<Throwable>, Effect<String, Flow, Throwable, Void>>(model), FlowLoaderViewModel
