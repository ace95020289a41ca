/*
 * Maps a value by kind: 0 ignores its input and returns the AttributionService from Koin, 1 turns
 * an AppState into its carriers Observable, and any other kind reads a PaymentsList's payments.
 */
package com.eldevan.mountainview

import com.eldevan.mountainview.booking.paymentmethods.api.PaymentsList
import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.utils.AttributionService
import org.koin.java.KoinJavaComponent
import rx.functions.Func1

class AppStateLookup(private val kind: Int) : Func1<Any?, Any?> {
    override fun call(o: Any?): Any? {
        return when (kind) {
            0 -> KoinJavaComponent.get<AttributionService>(AttributionService::class.java)
            1 -> (o as AppState).taggedSavedItems().carriersObservable.toV1Observable()
            else -> (o as PaymentsList).payments
        }
    }
}
