/*
 * Koin definition function that builds a new ComparatorFactoryImpl each time it is invoked. It
 * reads nothing from the scope and ignores the parameters.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.ComparatorFactoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ComparatorFactoryDefinition : Function2<Scope, DefinitionParameters, ComparatorFactoryImpl> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): ComparatorFactoryImpl {
        return ComparatorFactoryImpl()
    }
}
