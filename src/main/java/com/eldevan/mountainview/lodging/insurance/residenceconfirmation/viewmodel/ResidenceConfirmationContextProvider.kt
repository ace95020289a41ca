/*
 * Accepts a nullable residence answer and offers an observable stream of Option-wrapped answers.
 */
package com.eldevan.mountainview.lodging.insurance.residenceconfirmation.viewmodel

import com.eldevan.utils.Option
import io.reactivex.Observable

interface ResidenceConfirmationContextProvider {
    fun setResidenceInUS(value: Boolean?)
    val residenceInUS: Observable<Option<Boolean>>
}
