/*
 * Adapts a BaseMviViewModel to SinglePageLaunchViewModel by wrapping it in AndroidMviViewModel
 * typed with the single-page launch Action, State and Effect, adding no members.
 */
package com.eldevan.mountainview.launch

import com.eldevan.launch.singlePageLaunch.Action
import com.eldevan.launch.singlePageLaunch.Effect
import com.eldevan.launch.singlePageLaunch.SinglePageLaunchViewModel
import com.eldevan.launch.singlePageLaunch.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Action, State, Effect>(model),
    SinglePageLaunchViewModel
