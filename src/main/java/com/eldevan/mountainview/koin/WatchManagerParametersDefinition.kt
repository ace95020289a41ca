/*
 * Supplies Koin definition parameters whose single value is the KClass of LodgingWatchManagerImpl.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

object WatchManagerParametersDefinition : Function0<DefinitionParameters> {
    /**
     * parametersOf wraps the class reference rather than an instance, so no watch manager is
     * created here.
     */
    override fun invoke(): DefinitionParameters = parametersOf(LodgingWatchManagerImpl::class)
}
