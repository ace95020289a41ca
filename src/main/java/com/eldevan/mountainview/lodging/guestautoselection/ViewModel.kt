package com.eldevan.mountainview.lodging.guestautoselection

import com.eldevan.common.loader.Effect
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.mvi.base.Change

/**
 * Wrapping keeps the delegate in an Android ViewModel, so it outlives fragment recreation.
 */
internal class ViewModel(delegate: GuestAutoSelectionViewModelDelegate) :
    AndroidMviViewModel<Change<*, Effect>>(BaseMviViewModel(delegate)), GuestAutoSelectionViewModel
