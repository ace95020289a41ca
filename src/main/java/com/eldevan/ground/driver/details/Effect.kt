/*
 * Defines the one-off events the delegate sends to the activity: finishing the save with the
 * edited driver, or opening the country picker.
 */
package com.eldevan.ground.driver.details

import com.eldevan.ground.model.Driver
import com.eldevan.utils.Country

sealed class Effect {
    data class SaveDriverDetails(
        val driver: Driver
    ): Effect()
    data class OpenCountrySelector(
        val countries: List<Country>,
        val currentCountryCode: String?,
        val onSelect: (String) -> Unit
    ): Effect()
}
