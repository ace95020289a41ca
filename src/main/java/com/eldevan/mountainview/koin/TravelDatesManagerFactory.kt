/*
 * Serves as the travel dates manager factory that the scope definitions below register with
 * Factory kind. Each call resolves the scope's travel dates provider, passing the caller's
 * parameters along, and wraps it in a new manager.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TravelDatesManagerFactory : Function2<Scope, DefinitionParameters, Any> {

   override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = TravelDatesManagerImpl(
      scope.get<TravelDatesProvider> { parameters })

}
