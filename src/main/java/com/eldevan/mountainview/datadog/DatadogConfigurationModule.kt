package com.eldevan.mountainview.datadog

import com.eldevan.datadog.datadogApplicationVariantName
import com.eldevan.datadog.datadogClientToken
import com.eldevan.datadog.datadogEnvironmentName
import com.eldevan.datadog.datadogRumApplicationId
import com.eldevan.datadog.datadogServiceName
import org.koin.dsl.module

/**
 * Supplies the Datadog configuration values, each bound as a String singleton under its qualifier.
 */
val datadogConfigurationModule = module {
    // Koin creates each String once; anything resolving the same qualifier gets that single value.
    single(datadogClientToken) { "YOUR_DATADOG_CLIENT_TOKEN" }
    // Environment and variant share the same value but are bound separately, so editing one leaves
    // the other unchanged.
    single(datadogEnvironmentName) { "production" }
    single(datadogApplicationVariantName) { "production" }
    single(datadogRumApplicationId) { "YOUR_DATADOG_RUM_APPLICATION_ID" }
    single(datadogServiceName) { "MountainView" }
}
