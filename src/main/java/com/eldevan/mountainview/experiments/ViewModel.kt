package com.eldevan.mountainview.experiments

import com.eldevan.designsystem.ContentModelProvider
import com.eldevan.designsystem.ContentfulArrangement
import com.eldevan.designsystem.viewmodel.ContentfulViewModel
import com.eldevan.designsystem.viewmodel.ContentfulViewModelDelegate
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.designsystem.viewmodel.Effect
import com.eldevan.designsystem.viewmodel.State

/*
 * Android MVI view model backed by a ContentfulViewModelDelegate
 */
internal class ViewModel<ViewType : ContentModelData>(provider: ContentModelProvider, arrangement: ContentfulArrangement) :
    AndroidMviViewModel<Any, State<ViewType>, Effect>(BaseMviViewModel(ContentfulViewModelDelegate<ViewType>(provider, arrangement))),
    ContentfulViewModel<ViewType>
