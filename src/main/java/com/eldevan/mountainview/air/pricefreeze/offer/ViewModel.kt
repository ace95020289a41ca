/*
 * Builds the price freeze offer view model from nested wrappers. A
 * PriceFreezeOfferViewModelDelegate built from the injected managers is wrapped in
 * BaseMviViewModel, which is in turn wrapped in AndroidMviViewModel, typed with Any input, State
 * and Effect. The class declares no members, so its behavior comes from that chain and the
 * PriceFreezeOfferViewModel interface. The Koin module's ViewModelProvider factory constructs it.
 */
package com.eldevan.mountainview.air.pricefreeze.offer

import com.eldevan.air.pricefreeze.PriceFreezeContextManager
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.offer.PriceFreezeOfferInputs
import com.eldevan.air.pricefreeze.offer.PriceFreezeOfferOutputs
import com.eldevan.air.pricefreeze.offer.PriceFreezeOfferResult
import com.eldevan.air.pricefreeze.offer.PriceFreezeOfferViewModel
import com.eldevan.air.pricefreeze.offer.PriceFreezeOfferViewModelDelegate
import com.eldevan.air.pricefreeze.offer.PriceFreezeOfferViewState
import com.eldevan.air.search.TripManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.user.UserManager
import com.eldevan.air.pricefreeze.offer.Effect
import com.eldevan.air.pricefreeze.offer.State

/**
 * Being internal, it is handed out only as PriceFreezeOfferViewModel by the factory. The delegate
 * takes the user, offer, context, trip and payment method managers in that order.
 */
internal class ViewModel(
    userManager: UserManager,
    offerManager: PriceFreezeManager,
    contextManager: PriceFreezeContextManager,
    tripManager: TripManager,
    paymentMethodManager: PaymentMethodManager,
    logger: Logger,
) :
    PriceFreezeOfferViewModel,
    AndroidMviViewModel<Any, State, Effect>(
        BaseMviViewModel(
            PriceFreezeOfferViewModelDelegate(
                userManager,
                offerManager,
                contextManager,
                tripManager,
                paymentMethodManager
            )
        )
    )
