/*
 * Serves as one Function1 whose body is chosen by classId. The bodies put a navigator's context id
 * into a Bundle, confirm a seats payment method, copy JSON into a tracking wrapper, or add a
 * report-bug effect to settings state. Receiver and input are cast to the types the chosen body
 * needs, so a mismatch throws ClassCastException.
 */
package com.eldevan.mountainview.lodging.booking

import android.os.Bundle
import com.google.gson.JsonElement
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.Effect
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodViewModelDelegate
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate
import com.eldevan.tracking.event.ContextualMixpanelWrapper

// merged lambda bodies; classId picks the body and 'receiver' is its captured value
class BookingLodgingNavigatorExternalSyntheticLambda0(private val receiver: Any?, private val classId : Int) :
    Function1<Any?, Any?> {
    /**
     * Any classId other than 0, 1 or 2, negatives included, runs the settings body.
     */
    override fun invoke(input: Any?): Any? = when(classId) {
        // putString returns nothing, so this case yields Unit.
        0 -> (receiver as BookingLodgingNavigator).run {
            (input as Bundle).putString("contextIdKey", contextId)
        }
        1 -> (receiver as PostBookingSeatsPaymentMethodViewModelDelegate).run {
            (input as PostBookingSeatsPaymentMethodViewModelDelegate.InnerState).let { state ->
                val selectedPaymentMethodId = state.selectedPaymentMethodId
                // With a selected id, the context is updated before the confirmed effect is added.
                // With none, the result is null and neither step happens.
                if (selectedPaymentMethodId != null) {
                    seatsSelectionContext.setPaymentMethod(selectedPaymentMethodId)
                    withEffects(state, Effect.OnPaymentMethodConfirmed)
                } else null
            }
        }
        2 -> (receiver as JsonElement).run {
            (input as ContextualMixpanelWrapper).putAll(this)
        }
        else -> (receiver as SettingsViewModelDelegate).run {
            withEffects(
                input as SettingsViewModelDelegate.InnerState,
                com.eldevan.mountainview.settings.settings.Effect.OnReportBug
            )
        }
    }
}
