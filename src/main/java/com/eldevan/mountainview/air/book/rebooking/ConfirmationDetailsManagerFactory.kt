/*
 * Wraps the scope's ConfirmationDetailsProvider in a new ConfirmationDetailsManagerImpl. No flow
 * switch applies here, so cart and legacy rebooking both get this same manager type.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.mountainview.air.book.steps.ConfirmationDetailsManagerImpl
import com.eldevan.mountainview.air.book.steps.ConfirmationDetailsProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConfirmationDetailsManagerFactory :
    (Scope, DefinitionParameters) -> ConfirmationDetailsManagerImpl {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ConfirmationDetailsManagerImpl = ConfirmationDetailsManagerImpl(
        confirmationDetailsProvider = scope.get<ConfirmationDetailsProvider>()
    )

}
