/*
 * Koin string qualifiers that tell apart definitions of the same type when they are declared or
 * injected, one qualifier per name.
 */
package com.eldevan.mountainview.air.search.filters

import org.koin.core.qualifier.StringQualifier

object FlightFiltersQualifiers {
    val parentScopeId: StringQualifier = StringQualifier("flightFilterParentScopeId")
    val funnelPersistedProvider: StringQualifier = StringQualifier("funnelPersisted")
    val localProvider: StringQualifier = StringQualifier("localProvider")
}
