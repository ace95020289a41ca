/*
 * Narrows car search fields to start and end time, so both match as one subtype.
 */
package com.eldevan.launch.singlePageLaunch.search.models

sealed class ExposedSearchCarsTabTimeFieldType : ExposedSearchCarsTabFieldType() {
    object StartTime : ExposedSearchCarsTabTimeFieldType()

    object EndTime : ExposedSearchCarsTabTimeFieldType()
}
