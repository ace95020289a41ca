/*
 * One captured target serves two Rx roles. As a Function it forwards to a captured Kotlin function
 * and casts the result to TripAdvisorData. As a CompletableOnSubscribe it completes only when the
 * captured CreatePaymentMethodActivity's credential store holds an access token.
 */
package com.eldevan.mountainview.lodging.api.list

import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodActivity
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.functions.Function
import io.reactivex.plugins.RxJavaPlugins

// Shared function object; the captured target decides which interface is meaningful.
class LodgingReviewsApiClientLambda3(@JvmField val target: Any) : CompletableOnSubscribe, Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): Any {
        // A result that is null or not TripAdvisorData makes the cast throw, which Rx then reports
        // as a stream error.
        return (target as (Any) -> Any?).invoke(o) as TripAdvisorData
    }

    override fun subscribe(emitter: CompletableEmitter) {
        val activity = target as CreatePaymentMethodActivity
        if (activity.credentialStore.accessToken != null) {
            emitter.onComplete()
            return
        }
        val e = IllegalStateException("user is not logged in")
        // tryOnError returns false once the downstream is disposed, and the error then goes to the
        // global RxJavaPlugins handler so it is not lost.
        if (!emitter.tryOnError(e)) {
            RxJavaPlugins.onError(e)
        }
    }
}
