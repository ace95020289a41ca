/*
 * Koin definition function that returns a new ComparatorProviderImpl on every invocation, without
 * reading the scope or the passed parameters.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.ComparatorProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ComparatorProviderDefinition : Function2<Scope, DefinitionParameters, ComparatorProviderImpl> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): ComparatorProviderImpl {
        return ComparatorProviderImpl()
    }
}
