package com.eldevan.mountainview.ground

import org.koin.core.qualifier.StringQualifier

/**
 * Names of the Koin scopes the ground (car rental) screens open: one per autocomplete entry
 * (exposed search and remote UI), the search, the driver details and the time and age pickers.
 */
object GroundScopes {

    @JvmField
    val exposedSearchAutocomplete = StringQualifier("exposedSearchAutocomplete")
    @JvmField
    val remoteuiAutocomplete = StringQualifier("remoteuiAutocomplete")
    @JvmField
    val search = StringQualifier("groundSearch")
    @JvmField
    val driver = StringQualifier("groundDriver")
    @JvmField
    val timeAge = StringQualifier("groundTimeAge")
}
