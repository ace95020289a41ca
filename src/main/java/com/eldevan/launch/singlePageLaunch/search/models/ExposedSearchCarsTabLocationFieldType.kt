/*
 * Narrows car search fields to pick-up and drop-off location, so one type check matches both.
 */
package com.eldevan.launch.singlePageLaunch.search.models

sealed class ExposedSearchCarsTabLocationFieldType : ExposedSearchCarsTabFieldType() {
    object PickUpLocation : ExposedSearchCarsTabLocationFieldType()

    object DropOffLocation : ExposedSearchCarsTabLocationFieldType()
}
