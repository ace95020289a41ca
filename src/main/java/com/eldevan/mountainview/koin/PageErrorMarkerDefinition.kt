/*
 * Creates PageErrorMarkerImpl with no dependencies, so this definition reads neither the scope nor
 * the parameters.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.PageErrorMarkerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PageErrorMarkerDefinition : Function2<Scope, DefinitionParameters, PageErrorMarkerImpl> {
    /**
     * A new object is built on every invocation.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PageErrorMarkerImpl =
        PageErrorMarkerImpl()
}
