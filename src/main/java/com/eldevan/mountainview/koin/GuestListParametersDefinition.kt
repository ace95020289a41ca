/*
 * Builds the parameter set used when resolving the Logger that goes into the guest list provider.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.api.GuestListProviderImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

object GuestListParametersDefinition : () -> DefinitionParameters {
    override operator fun invoke() = parametersOf(GuestListProviderImpl::class)
}
