/*
 * Works as one Function1 with five bodies chosen by classId. They put the navigator's context id
 * into a Bundle, add an add-payment effect for seats, copy JSON into a tracking wrapper, fetch the
 * next page, or add a wallet-icon effect for settings. Receiver and input are cast to each body's
 * types, so a mismatch throws ClassCastException.
 */
package com.eldevan.mountainview.lodging.booking

import android.os.Bundle
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.Effect
import com.eldevan.mountainview.air.selfserve.seats.paymentmethod.PostBookingSeatsPaymentMethodViewModelDelegate
import com.eldevan.mountainview.impossiblyfast.pagination.NextPageFetcher
import com.eldevan.mountainview.impossiblyfast.pagination.Page
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate
import com.eldevan.tracking.event.ContextualMixpanelWrapper

// merged lambda bodies; classId picks the body and 'receiver' is its captured value
class BookingLodgingNavigatorExternalSyntheticLambda1(
    private val receiver: Any?,
    private val classId : Int
) : Function1<Any?, Any?> {
    /**
     * Values outside 0 to 3 all run the settings body.
     */
    override fun invoke(input: Any?): Any? = when(classId) {
        0 -> (receiver as BookingLodgingNavigator).run {
            (input as Bundle).putString("contextIdKey", contextId)
        }
        1 -> (receiver as PostBookingSeatsPaymentMethodViewModelDelegate).run {
            withEffects(
                input as PostBookingSeatsPaymentMethodViewModelDelegate.InnerState,
                Effect.OnAddPaymentMethodSelected
            )
        }
        2 -> (receiver as JsonElement).run {
            (input as ContextualMixpanelWrapper).putAll(this)
        }
        // The generic casts are unchecked at run time, so only the outer types are tested. The
        // page is handed to source.fetchNext, and its result is turned into an observable.
        3 -> (receiver as NextPageFetcher<JsonObject>).run {
            (input as Page<String>).let { page ->
                source.fetchNext(page).toObservable()
            }
        }
        else -> (receiver as SettingsViewModelDelegate).run {
            withEffects(
                input as SettingsViewModelDelegate.InnerState,
                com.eldevan.mountainview.settings.settings.Effect.OnWalletHeaderIconClicked
            )
        }
    }
}
