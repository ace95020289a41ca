/*
 * Opens the payment methods screen as a funnel step. It fetches payment methods from the API
 * service resolved through Koin, toasts on failure, then clears the shared user selection, stores
 * the list in a saved item and emits an intent for ShowPaymentMethodsActivity.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import android.widget.Toast
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.booking.UserSelection
import com.eldevan.mountainview.booking.paymentmethods.ShowPaymentMethodsActivity
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentsList
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenPaymentMethods(
        @SerializedName("trackingContext") override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {

    override fun funnelIntentInternal(context: ForwardTrackingStoreContext,
                                      requestBody: JsonObject?,
                                      funnelSource: FunnelSource,
                                      isStable: Boolean
    ): Observable<Intent> = getKoin().rootScope
            .get<NewarkApiV2RetrofitService>()
            .fetchPaymentMethods()
            .toObservable()
            .map { it.items }
            .doOnError {
                // doOnError may run off the main thread, so the toast is posted to the UI thread;
                // the error still reaches the subscriber.
                context.activity.runOnUiThread {
                    Toast.makeText(context.activity, R.string.error_loading_payment_methods, Toast.LENGTH_SHORT).show()
                }
            }
            .doOnNext {
                // Runs only after a successful fetch, so a failed load leaves the previous
                // selection untouched.
                UserSelection.getSharedInstance().clear()
            }
            .map {
                // The list is stored as a side effect before the intent is emitted; the intent
                // itself carries no extras.
                SavedItem.PaymentMethods.value.provide(PaymentsList(it))
                Intent(context.activity, ShowPaymentMethodsActivity::class.java)
            }
}
