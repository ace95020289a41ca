/*
 * Koin-style factory that ignores the scope and parameters it receives. On each invocation it
 * builds a fresh ProtectionOffersPublishStateHandler from the Gson instance and flow index
 * captured at construction.
 */
package com.eldevan.mountainview.lodging.protection

import com.google.gson.Gson
import com.eldevan.remote_ui.loader.PublishStateHandler

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PublishStateHandlerFactory(
    private val gson: Gson,
    private val currentOfferFlowIndex: Int
) : Function2<Scope, DefinitionParameters, PublishStateHandler> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): PublishStateHandler {
        return ProtectionOffersPublishStateHandler(
            gson = gson,
            currentOfferFlowIndex = currentOfferFlowIndex
        )
    }
}
