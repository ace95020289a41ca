/*
 * Supplies a FlowLoadingService by resolving it from the held Koin scope on each call.
 */
package com.eldevan.mountainview.air.shop.offerchoice

import com.eldevan.remote_ui.loader.FlowLoadingService
import org.koin.core.scope.Scope

class OfferRedemptionFlowLoadingServiceProvider(private val scope: Scope) :
    Function0<FlowLoadingService> {
    override fun invoke(): FlowLoadingService = scope.get()
}
