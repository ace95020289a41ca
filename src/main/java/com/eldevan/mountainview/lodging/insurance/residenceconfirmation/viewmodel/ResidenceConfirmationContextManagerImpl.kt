/*
 * Passes residence answers straight to a ResidenceConfirmationContextProvider and exposes the
 * provider's stream unchanged, so the provider, not this class, holds the stream.
 */
package com.eldevan.mountainview.lodging.insurance.residenceconfirmation.viewmodel

import com.eldevan.utils.Option
import io.reactivex.Observable

class ResidenceConfirmationContextManagerImpl(private val provider: ResidenceConfirmationContextProvider) : ResidenceConfirmationContextManager {

    override fun setResidenceInUS(value: Boolean?) {
        provider.setResidenceInUS(value)
    }

    /**
     * Read once when the object is built, so later calls see whatever stream the provider returned
     * at construction.
     */
    override val residenceInUS: Observable<Option<Boolean>> = provider.residenceInUS

}
