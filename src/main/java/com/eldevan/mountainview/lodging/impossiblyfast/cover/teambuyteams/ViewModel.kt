/*
 * Adapts a base MVI model to Android, typed by AllTeamsView state and effects, and exposes it as
 * AllTeamsViewModel.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>)
    : AndroidMviViewModel<Any, AllTeamsView.State, AllTeamsView.Effect>(model), AllTeamsViewModel
