/*
 * Registers four qualified String singletons in a Koin module: the Datadog client token,
 * environment name, application variant name and service name, all fixed values.
 */
package com.eldevan.mountainview.datadog

import com.eldevan.datadog.datadogApplicationVariantName
import com.eldevan.datadog.datadogClientToken
import com.eldevan.datadog.datadogEnvironmentName
import com.eldevan.datadog.datadogServiceName

import org.koin.dsl.module

val datadogConfigurationModule = module {

    single<String>(datadogClientToken) { "<DATADOG_CLIENT_TOKEN>" }

    single<String>(datadogEnvironmentName) { "production" }

    single<String>(datadogApplicationVariantName) { "production" }

    single<String>(datadogServiceName) { "MountainView" }
}
