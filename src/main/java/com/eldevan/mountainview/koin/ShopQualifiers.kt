/*
 * Supplies a single Koin named qualifier with the string "initialFlightSearchParams".
 */
package com.eldevan.mountainview.koin

import org.koin.core.qualifier.named

object ShopQualifiers {
    val initialFlightSearchParams = named("initialFlightSearchParams")
}
