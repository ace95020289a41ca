/*
 * Wraps the sync delegate in BaseMviViewModel and exposes it as an Android view model for
 * ConversationSyncLoadingViewModel.
 */
package com.eldevan.mountainview.air.selfserve.chat

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class SyncViewModel(
    delegate: ConversationSyncLoadingViewModelDelegate
) : AndroidMviViewModel<Any, Unit, ConversationSyncEffect>(BaseMviViewModel(delegate)), ConversationSyncLoadingViewModel
