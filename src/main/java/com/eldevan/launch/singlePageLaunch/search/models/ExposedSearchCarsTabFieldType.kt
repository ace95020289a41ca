/*
 * Sealed root for car search fields; the location and time field groups extend it as sealed
 * subtypes, so a when over it must cover them too.
 */
package com.eldevan.launch.singlePageLaunch.search.models

sealed class ExposedSearchCarsTabFieldType {
    object Dates : ExposedSearchCarsTabFieldType()

    object DriverAge : ExposedSearchCarsTabFieldType()

    object SameDropOffToggle : ExposedSearchCarsTabFieldType()
}
