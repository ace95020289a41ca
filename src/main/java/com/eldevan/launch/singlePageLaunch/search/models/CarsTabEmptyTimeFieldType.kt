/*
 * Singleton callback that accepts a time field type, discards it, returns Unit.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object CarsTabEmptyTimeFieldType : Function1<ExposedSearchCarsTabTimeFieldType, Unit> {
    override fun invoke(
        timeFieldType: ExposedSearchCarsTabTimeFieldType,
    ) = Unit
}
