/*
 * Mutable holder for the search presets. Each val is overridden with a var, so callers set values
 * after construction; by default the title is empty, all other presets are null, and
 * hideAgeSelector is false.
 */
package com.eldevan.ground.search

import org.joda.time.LocalTime

class InitialSearchInfoProviderImpl : InitialSearchInfoProvider {
    override var navigationTitle: String = ""
    override var initialPickupQuery: String? = null
    override var initialDropOffQuery: String? = null
    override var initialPickUpTime: LocalTime? = null
    override var initialDropOffTime: LocalTime? = null
    override var initialDriverAge: Int? = null
    override var hideAgeSelector: Boolean = false
}
