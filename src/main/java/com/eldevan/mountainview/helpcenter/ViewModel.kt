/*
 * Adapts a BaseMviViewModel into an Android ViewModel exposing State and Effect, so the module's
 * factory can return it as HelpCenterViewModel.
 */
package com.eldevan.mountainview.helpcenter

import com.eldevan.helpcenter.views.HelpCenterViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.helpcenter.views.Effect
import com.eldevan.helpcenter.views.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), HelpCenterViewModel
