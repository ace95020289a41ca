/*
 * The travel dates scope definitions use this as the provider's scoped factory. Its one
 * constructor dependency is inferred from the constructor's type and fetched from the scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TravelDatesProviderScopedFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = TravelDatesProviderImpl(scope.get())

}
