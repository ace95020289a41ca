/*
 * Adapts a captured object to both an RxJava 2 Function and an RxJava 1 Action1. apply passes its
 * argument to a captured function chosen by classId and casts the result. call turns a selected
 * Country into a change pushed to a payment-method fragment.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodFragment
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodFragmentLambda25
import com.eldevan.mountainview.hopperui.TakeoverDataNavigatorImplLambda0
import com.eldevan.utils.Country

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

import rx.functions.Action1

class SettingsViewModelDelegateLambda26(val change: Any, val classId: Int) : Function<Any, Any>, Action1<Any> {

    override fun apply(obj: Any): Any {
        // classId picks which of the merged lambda bodies runs
        return when (classId) {
            // Cases 0 and 1 invoke the same captured type and differ only in the cast on the
            // result, so classId must match what the caller expects back or the cast throws
            // ClassCastException.
            0 -> (change as SettingsViewModelDelegateLambda25).invoke(obj) as Function1<*, *>
            1 -> (change as SettingsViewModelDelegateLambda25).invoke(obj) as ObservableSource<*>
            else -> (change as TakeoverDataNavigatorImplLambda0).invoke(obj) as ObservableSource<*>
        }
    }

    override fun call(obj: Any?) {
        // call ignores classId, and a null or non-Country argument fails at the cast before
        // anything is emitted.
        val createPaymentMethodFragment = change as CreatePaymentMethodFragment
        val country = obj as Country
        createPaymentMethodFragment.changes.onNext(CreatePaymentMethodFragmentLambda25(country))
    }
}
