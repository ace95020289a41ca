/*
 * Koin definition that builds an AlertsClient from three injected dependencies, the second
 * resolved with the regions qualifier.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.air.watches.AlertsClient

import org.koin.core.definition.Definition

val AlertsClientDefinition: Definition<AlertsClient> = {
    AlertsClient(get(), get(regionsQualifier), get())
}
