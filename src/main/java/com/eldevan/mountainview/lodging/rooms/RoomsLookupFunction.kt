package com.eldevan.mountainview.lodging.rooms

import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodActivity
import com.eldevan.remote_ui.loader.FlowLoadingService

import org.koin.core.scope.Scope

/**
 * Shared lookup: id 0 resolves a [FlowLoadingService] from a [Scope],
 * any other id reads the card scan flag from a [CreatePaymentMethodActivity].
 */
class RoomsLookupFunction(private val any: Any, private val classId: Int) : () -> Any? {

    /**
     * classId decides the cast, so a mismatched pair throws ClassCastException. Missing extras
     * yield false.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> (any as Scope).get<FlowLoadingService>()
        else -> (any as CreatePaymentMethodActivity).intent.extras?.getBoolean("StartWithCardScan") ?: false
    }
}
