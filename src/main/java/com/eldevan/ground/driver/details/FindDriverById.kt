/*
 * Looks up the driver whose id matches the captured id in a list and, on a match, emits a state
 * transform that rebuilds the form state from that driver's address fields. Missing text fields
 * become empty strings.
 */
package com.eldevan.ground.driver.details

import com.eldevan.ground.driver.details.AddDriverDetailsViewModelDelegate.InnerState
import com.eldevan.ground.model.Driver
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Country

import io.reactivex.Maybe

class FindDriverById(
    private val driverId: String,
    private val delegate: AddDriverDetailsViewModelDelegate,
) : (List<Driver>) -> Maybe<(InnerState) -> Change<AddDriverDetailsViewModelDelegate.InnerState, Effect>> {
    override fun invoke(drivers: List<Driver>): Maybe<(InnerState) -> Change<AddDriverDetailsViewModelDelegate.InnerState, Effect>> {
        val foundDriver = drivers.find { it.id == driverId }
        // If no driver matches, the Maybe completes empty and no change is produced. With
        // duplicate ids, find keeps the first match.
        val driver = foundDriver ?: return Maybe.empty()
        // The current state is discarded and rebuilt from the stored driver
        return Maybe.just { _: InnerState ->
            val newState = InnerState(
                driver,
                address = driver.address ?: "",
                city = driver.city ?: "",
                countryCode = Country.getAll().find { it.code  == driver.countryCode }?.code,
                zipCode = driver.zipCode ?: "",
            )

            delegate.asChange(newState)
        }
    }
}
