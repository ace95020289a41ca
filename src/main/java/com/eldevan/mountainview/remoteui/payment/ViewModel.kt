/*
 * Wraps a shared MVI model in an Android view model typed with the remote UI payment State and
 * Effect, exposed as RemoteUIPaymentViewModel.
 */
package com.eldevan.mountainview.remoteui.payment

import com.eldevan.remote_ui.payment.Effect
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.remote_ui.payment.RemoteUIPaymentViewModel
import com.eldevan.remote_ui.payment.State

internal class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), RemoteUIPaymentViewModel
