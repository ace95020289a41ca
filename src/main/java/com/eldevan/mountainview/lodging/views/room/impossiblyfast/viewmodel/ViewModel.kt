/*
 * Adapts a base MVI model into the Android view model exposed as ViewRoomsViewModel, with intents
 * typed as Any.
 */
package com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, ViewRoomsViewModelMvi.State, ViewRoomsViewModelMvi.Effect>(model), ViewRoomsViewModel
