/*
 * Android view model for the takeover that wraps the delegate in a base MVI view model and adds no
 * behavior of its own.
 */
package com.eldevan.mountainview.lodging.cfar.takeover.viewmodel

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(delegate: CFARTakeoverViewModelDelegate) :
    AndroidMviViewModel<Any, CFARTakeoverView.State, CFARTakeoverView.Effect>(
        BaseMviViewModel(delegate)
    ),
    CFARTakeoverViewModel
