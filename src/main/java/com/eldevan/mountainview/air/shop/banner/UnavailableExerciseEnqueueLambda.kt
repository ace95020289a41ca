/*
 * Zero-argument function that enqueues a ReviewPaymentActivityLambda11, built from the delegate
 * and 3. The delegate is stored as Any and cast only when invoked.
 */
package com.eldevan.mountainview.air.shop.banner

import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseViewModelDelegate
import com.eldevan.mountainview.lodging.payment.ReviewPaymentActivityLambda11

class UnavailableExerciseEnqueueLambda(private val delegate: Any) : Function0<Unit> {
    override fun invoke() {
        (delegate as UnavailableExerciseViewModelDelegate).enqueue(ReviewPaymentActivityLambda11(delegate, 3));
    }
}
