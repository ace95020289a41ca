/*
 * A Koin StringQualifier that picks out bindings registered under the name searchLocation.
 */
package com.eldevan.air.search.search

import org.koin.core.qualifier.StringQualifier

object AirLocationSearchQualifiers {
    val searchLocation: StringQualifier = StringQualifier("searchLocation")
}
