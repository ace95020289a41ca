/*
 * Registers two Koin scopes, the flow loading scope and the payment scope, each with its own set
 * of definitions.
 */
package com.eldevan.mountainview.remoteui.payment

import com.eldevan.remote_ui.navigation.FlowScopes
import org.koin.core.module.Module

object PaymentModuleInit : (Module) -> Unit {

    override fun invoke(module: Module) = with(module) {
        scope(FlowScopes.flowLoadingScope, FlowLoadingScopeInit)
        scope(PaymentScope.payment, PaymentScopeInit)
    }
}
