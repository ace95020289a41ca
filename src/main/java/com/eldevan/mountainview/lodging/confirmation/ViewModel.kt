/*
 * Adapts a base MVI model into the Android view model type the confirmation screen expects, using
 * the confirmation view state and effect types.
 */
package com.eldevan.mountainview.lodging.confirmation

import com.eldevan.mountainview.lodging.payment.confirmation.LodgingConfirmationViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.lodging.payment.confirmation.Effect
import com.eldevan.mountainview.lodging.payment.confirmation.ViewState

/**
 * Same-package code that explicitly imports androidx.lifecycle.ViewModel, as the takeover factory
 * does, gets that type instead of this class.
 */
class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, ViewState, Effect>(model), LodgingConfirmationViewModel
