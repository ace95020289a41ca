/*
 * Sign-up view model with no body of its own: it wraps a BaseMviViewModel built from the delegate
 * in AndroidMviViewModel, typed on Any, State and Effect, and is exposed as SignUpViewModel.
 */
package com.eldevan.mountainview.user.registration.onestep

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.user.registration.onestep.SignUpViewModel
import com.eldevan.user.registration.onestep.SignUpViewModelDelegate
import com.eldevan.user.registration.onestep.Effect
import com.eldevan.user.registration.onestep.State

internal class ViewModel(delegate: SignUpViewModelDelegate) :
    AndroidMviViewModel<Any, State, Effect>(
        BaseMviViewModel(delegate)
    ),
    SignUpViewModel
