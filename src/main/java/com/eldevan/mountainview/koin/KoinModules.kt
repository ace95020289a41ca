/*
 * Declares top-level Koin modules and a named string qualifier, and @JvmField exposes them to Java
 * callers as plain fields.
 */
package com.eldevan.mountainview.koin

import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

@JvmField
val defaultLinksQualifier = StringQualifier("defaultLinks")

@JvmField
val calendarModule = module {
}

@JvmField
val flightsModule = module {
    FlightsModuleDefinitions(this)
}
