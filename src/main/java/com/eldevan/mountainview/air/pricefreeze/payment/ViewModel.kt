/*
 * Builds the screen's MVI view model by wrapping a delegate made from the context and payment
 * method managers in BaseMviViewModel and then AndroidMviViewModel, exposing it as
 * PriceFreezePaymentViewModel.
 */
package com.eldevan.mountainview.air.pricefreeze.payment

import com.eldevan.air.pricefreeze.PriceFreezeContextManager
import com.eldevan.air.pricefreeze.payment.PriceFreezePaymentViewModel
import com.eldevan.air.pricefreeze.payment.PriceFreezePaymentViewModelDelegate
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.air.pricefreeze.payment.Effect
import com.eldevan.air.pricefreeze.payment.State

/**
 * Holds no logic of its own; behaviour comes from the delegate, and the two arguments are those
 * the module resolves with get().
 */
internal class ViewModel(
        contextManager: PriceFreezeContextManager,
        paymentMethodManager: PaymentMethodManager
) : AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(PriceFreezePaymentViewModelDelegate(contextManager, paymentMethodManager))),
        PriceFreezePaymentViewModel
