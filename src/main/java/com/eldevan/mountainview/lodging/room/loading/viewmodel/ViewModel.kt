/*
 * Adapts a BaseMviViewModel to AndroidMviViewModel, exposing it as PostSelectRoomLoadingViewModel.
 */
package com.eldevan.mountainview.lodging.room.loading.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

class ViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, PostSelectRoomLoadingView.State, PostSelectRoomLoadingView.Effect>(model), PostSelectRoomLoadingViewModel
