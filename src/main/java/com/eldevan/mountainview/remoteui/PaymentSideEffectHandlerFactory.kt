/*
 * Builds the payment side-effect handler for a Koin definition from the scope's flow coordinator
 * and the activity passed as first parameter.
 */
package com.eldevan.mountainview.remoteui

import android.app.Activity
import com.eldevan.mountainview.remoteui.payment.PaymentSideEffectHandlerImpl
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentSideEffectHandlerFactory : Function2<Scope, DefinitionParameters, PaymentSideEffectHandlerImpl> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentSideEffectHandlerImpl {
        // A missing or non-Activity first parameter throws here.
        val activity: Activity = parameters[0]
        return PaymentSideEffectHandlerImpl(
            scope.get<FlowCoordinator>(),
            activity
        )
    }
}
