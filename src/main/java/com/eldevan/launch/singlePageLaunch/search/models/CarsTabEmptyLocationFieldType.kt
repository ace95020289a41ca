/*
 * Singleton callback that takes a location field type, ignores it, returns Unit.
 */
package com.eldevan.launch.singlePageLaunch.search.models

internal object CarsTabEmptyLocationFieldType : Function1<ExposedSearchCarsTabLocationFieldType, Unit> {
    override fun invoke(
        locationFieldType: ExposedSearchCarsTabLocationFieldType,
    ) = Unit
}
