/*
 * Supplies drivers from the saved travelers store and writes driver edits back through the people
 * API. drivers maps each latest PeopleList to a driver list. editDriver sends the change, then
 * patches the cached list and asks for a reload, so subscribers to drivers see the update.
 */
package com.eldevan.mountainview.ground.driver

import com.eldevan.ground.driver.DriverListProvider
import com.eldevan.ground.model.Driver
import com.eldevan.logger.Logger
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import com.eldevan.mountainview.booking.passengers.api.PeopleList
import com.eldevan.mountainview.models.v2.CrudRequest
import com.eldevan.mountainview.utils.SavedItem

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

class DriverListProviderImpl(private val peopleApi: PeopleApi, private val logger: Logger) :
    DriverListProvider {

    override val drivers: Observable<List<Driver>>
        get() = SavedItem.Travelers.value.latest
            .map(DriversFromPeopleList)

    /**
     * Emits true on success. On an error anywhere in the chain it logs and emits false, so callers
     * never get an error signal.
     */
    override fun editDriver(driver: Driver): Maybe<Boolean> {
        val traveler = driver.toApiModel(
            (SavedItem.Travelers.value.currentValue.orNull)
                ?.people?.firstOrNull { it.id == driver.id }
        )
        return peopleApi
            .personOperation(CrudRequest.Create(traveler))
            .andThen(Completable.fromAction {
                // Swaps in the updated traveler for the entry with the matching id and keeps the
                // order. With no cached list the result is empty, and with no matching id the list
                // is unchanged.
                val people =
                    SavedItem.Travelers.value.currentValue
                        .map(PeopleList::people).getOrElse(emptyList())
                        .map { if (it.id == driver.id) traveler else it }
                // Provides the patched list first, so observers update at once, before the reload.
                SavedItem.Travelers.value.provide(PeopleList(people))
                SavedItem.Travelers.value.reload()
            })
            .andThen(Maybe.just(true))
            .onErrorReturn {
                logger.e(Exception("Failed to update driver with id '${driver.id}'", it))
                false
            }
    }
}
