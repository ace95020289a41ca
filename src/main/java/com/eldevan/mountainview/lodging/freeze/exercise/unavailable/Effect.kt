/*
 * Defines three effects: a refund carrying cancellation details, a dismissal with no data, and a
 * takeover built from string resources.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.unavailable

import androidx.annotation.StringRes

import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference

sealed class Effect {

    data class OnRefund(val reference: ExercisePriceFreezeReference.CancellationInformation) : Effect()

    object OnDismiss : Effect()

    /**
     * Each field is a string resource ID, not literal text.
     */
    data class OnStartTakeover(@StringRes val title: Int, @StringRes val message: Int, @StringRes val cta: Int) : Effect()

}
