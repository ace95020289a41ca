/*
 * Serves as a single function object for two deferred values, and the value of classId picks which
 * one invoke produces.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsViewModelDelegate

import org.koin.core.parameter.parametersOf

// Shared lambda body; classId selects which captured value is used.
class SliceSelectionCoordinatorCompanionLambda0(
    val captured: Any,
    val classId: Int
) : () -> Any? {

    override fun invoke(): Any? =
        when (classId) {
            // Id 0 wraps the captured activity as Koin parameters, while any other id reads
            // userVipSupport from a captured delegate's pricing data. A captured value of the
            // wrong type throws ClassCastException.
            0 -> parametersOf(captured as AppCompatActivity)
            else -> (captured as ReviewDetailsViewModelDelegate).data.pricing.userVipSupport
        }
}
