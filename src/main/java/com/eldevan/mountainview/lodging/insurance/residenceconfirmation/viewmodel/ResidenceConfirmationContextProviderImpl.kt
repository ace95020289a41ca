/*
 * Publishes each residence answer to a subject, turning null into an empty Option.
 */
package com.eldevan.mountainview.lodging.insurance.residenceconfirmation.viewmodel

import com.eldevan.utils.Option
import io.reactivex.subjects.PublishSubject

class ResidenceConfirmationContextProviderImpl : ResidenceConfirmationContextProvider {

    /**
     * A PublishSubject keeps no value, so a subscriber gets only the answers set after it
     * subscribed.
     */
    override val residenceInUS: PublishSubject<Option<Boolean>> = PublishSubject.create<Option<Boolean>>()

    override fun setResidenceInUS(value: Boolean?) {
        // For example, setResidenceInUS(true) emits Option(true), and setResidenceInUS(null) emits
        // Option.none.
        residenceInUS.onNext(value?.let { Option(it) } ?: Option.none)
    }

}
