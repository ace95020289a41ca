/*
 * Lets callers set a nullable residence answer and observe answers as a stream of Option values.
 */
package com.eldevan.mountainview.lodging.insurance.residenceconfirmation.viewmodel

import com.eldevan.utils.Option
import io.reactivex.Observable

interface ResidenceConfirmationContextManager {
    fun setResidenceInUS(value: Boolean?)
    val residenceInUS: Observable<Option<Boolean>>
}
