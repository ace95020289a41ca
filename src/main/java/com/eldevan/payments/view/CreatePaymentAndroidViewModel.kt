/*
 * Adapts a shared BaseMviViewModel into an Android view model typed with Any intents, State and
 * Effect, so it can serve as CreatePaymentViewModel.
 */
package com.eldevan.payments.view

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payments.view.create.CreatePaymentViewModel
import com.eldevan.payments.view.create.Effect
import com.eldevan.payments.view.create.State

class CreatePaymentAndroidViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State, Effect>(model),
    CreatePaymentViewModel
