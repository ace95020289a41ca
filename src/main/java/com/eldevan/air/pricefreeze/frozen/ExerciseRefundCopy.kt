/*
 * Groups the exercise-refund copy as four non-nullable text fields.
 */
package com.eldevan.air.pricefreeze.frozen

data class ExerciseRefundCopy(
    val title: String,
    val subtitle: String,
    val body: String,
    val ctaText: String
)
