package com.eldevan.mountainview.auth.store

import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.models.routereport.RouteReport
import hu.akarnokd.rxjava.interop.RxJavaInterop
import rx.functions.Func1

/**
 * Shared mapper selected by [kind]: user deletion, a person's passport,
 * the tagged saved air data, or a route report's months.
 */
class PassportAndMonthsMapper(private val kind: Int) : Func1<Any?, Any?> {
    override fun call(t: Any?): Any? {
        return when (kind) {
            // Input is ignored; the RxJava 2 delete call is converted to an RxJava 1 observable.
            0 -> RxJavaInterop.toV1Observable(UserStore.userApi.delete().toFlowable())
            // Kinds 1 and above 2 cast their input, so a value of the wrong type throws
            // ClassCastException.
            1 -> (t as Person).passport
            2 -> AppState.taggedSavedItems().airDataObservable.toV1Observable()
            else -> (t as RouteReport).months
        }
    }
}
