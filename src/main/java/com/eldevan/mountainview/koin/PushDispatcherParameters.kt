/*
 * Supplies PushDispatcher::class as the sole parameter for the Logger lookup in
 * PushDispatcherDefinition.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.push.PushDispatcher
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

object PushDispatcherParameters : () -> DefinitionParameters {

    override fun invoke() = parametersOf(PushDispatcher::class)

}
