/*
 * Registers a Koin factory that takes the activity as its parameter and returns the activity's
 * ViewModel through ViewModelProvider. The anonymous factory runs only when the activity's
 * ViewModelStore holds no ViewModel yet, so later resolutions get the cached instance.
 */
package com.eldevan.mountainview.air.pricefreeze.offer

import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.pricefreeze.PriceFreezeContextManager
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.offer.PriceFreezeOfferViewModel
import com.eldevan.air.search.TripManager
import com.eldevan.logger.Logger
import com.eldevan.payment.method.PaymentMethodManager
import com.eldevan.user.UserManager
import org.koin.dsl.module
import org.koin.core.parameter.parametersOf

val priceFreezeOfferActivityModule = module {
    // Callers must pass the PriceFreezeOfferActivity through parametersOf, or the destructuring
    // fails.
    factory<PriceFreezeOfferViewModel> { (activity: PriceFreezeOfferActivity) ->
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // The cast holds because the provider lookup below always asks for
            // ViewModel::class.java.
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                ViewModel(
                    userManager = get<UserManager>(),
                    offerManager = get<PriceFreezeManager>(),
                    contextManager = get<PriceFreezeContextManager>(),
                    tripManager = get<TripManager>(),
                    paymentMethodManager = get<PaymentMethodManager>(),
                    logger = get<Logger> { parametersOf(activity) }
                ) as T
        })[ViewModel::class.java]
    }
}
