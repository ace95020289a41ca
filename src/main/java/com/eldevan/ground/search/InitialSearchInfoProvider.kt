/*
 * Read-only presets for the search form; every value except the title and the age-selector flag
 * may be null.
 */
package com.eldevan.ground.search

import org.joda.time.LocalTime

interface InitialSearchInfoProvider {
    val navigationTitle: String
    val initialPickupQuery: String?
    val initialDropOffQuery: String?
    val initialPickUpTime: LocalTime?
    val initialDropOffTime: LocalTime?
    val initialDriverAge: Int?
    val hideAgeSelector: Boolean
}
