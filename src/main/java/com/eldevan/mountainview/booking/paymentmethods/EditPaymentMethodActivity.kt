/*
 * Shows the edit screen for one payment method taken from the launching intent, and deletes that
 * method through the payments API. onCreate must run first, because it fills the field that
 * getPaymentMethod and deletePaymentMethod read. Deletion returns an RxJava 1 observable that
 * emits one Boolean: true once the server call completes, false on any error.
 */
package com.eldevan.mountainview.booking.paymentmethods

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.payments.api.PaymentsApi
import com.eldevan.payments.api.model.DeletePaymentMethodRequest
import com.eldevan.payments.api.model.PaymentMethodId
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import org.koin.java.KoinJavaComponent
import org.parceler.Parcels
import rx.Observable

open class EditPaymentMethodActivity : HopperAppCompatActivity(), EditPaymentMethodDelegate {

    /**
     * Set only in onCreate, so reading it before then throws because it is lateinit.
     */
    private lateinit var paymentMethod: PaymentMethod
    override fun getPaymentMethod(): PaymentMethod = paymentMethod

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        paymentMethod =
            Parcels.unwrap<PaymentMethod>(intent.getParcelableExtra<Parcelable>("paymentMethod"))
        setContentView(R.layout.booking_activity_edit_payment_method)
        setupToolbar(HopperCoreActivity.ToolbarNavButton.Close)
    }

    override fun deletePaymentMethod(): Observable<Boolean> {
        // The event is tracked on every call, before the request is sent and whatever its outcome.
        track(AirMixpanelEvent.DELETE_PAYMENT.contextualize())
        // A null id throws here, before the observable is built, so that case is not turned into
        // false. On completion, on the main thread, the result is set to RESULT_OK and the saved
        // payment methods are reloaded before true is emitted.
        return RxJavaInterop.toV1Observable(
            KoinJavaComponent.get(PaymentsApi::class.java).deletePaymentMethod(
                DeletePaymentMethodRequest(PaymentMethodId(paymentMethod.id!!))
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { setResult(Activity.RESULT_OK); SavedItem.PaymentMethods.value.reload() }
                .andThen(io.reactivex.Observable.just(true))
                .onErrorResumeNext(Function<Throwable, ObservableSource<Boolean>> {
                    // Every upstream error, including one thrown by the reload, becomes false, so
                    // subscribers never receive an error.
                    io.reactivex.Observable.just(false)
                }),
            io.reactivex.BackpressureStrategy.BUFFER
        )
    }

}
