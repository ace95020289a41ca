/*
 * Adds, removes and edits guests through PeopleApi and then patches the cached Travelers list to
 * match, so the guests stream reflects the change. Each write sends a CrudRequest, and only when
 * that call completes does a Completable rewrite the cached PeopleList, hand it to provide and
 * then call reload. Every write resolves to a Maybe that holds true on success, or false after the
 * error is logged. The guests property converts each cached PeopleList emission into Guest models.
 */
package com.eldevan.mountainview.lodging.api

import com.eldevan.logger.Logger
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import com.eldevan.mountainview.booking.passengers.api.PeopleList
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.lodging.api.converter.toGuest
import com.eldevan.mountainview.lodging.api.converter.toPersonGender
import com.eldevan.mountainview.lodging.api.converter.toPersonInclusiveGender
import com.eldevan.mountainview.lodging.api.converter.toPerson
import com.eldevan.mountainview.lodging.guests.viewmodel.GuestListProvider
import com.eldevan.mountainview.lodging.traveler.model.Gender
import com.eldevan.mountainview.lodging.traveler.model.Guest
import com.eldevan.mountainview.lodging.traveler.model.InclusiveGender
import com.eldevan.mountainview.models.v2.CrudRequest
import com.eldevan.mountainview.utils.SavedItem
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import org.joda.time.LocalDate

class GuestListProviderImpl(private val peopleApi: PeopleApi, private val logger: Logger) : GuestListProvider {

    override fun createGuest(
        gender: Gender,
        inclusiveGender: InclusiveGender,
        givenName: String,
        middleName: String?,
        surname: String,
        dateOfBirth: LocalDate
    ): Maybe<Boolean> {
        // Assistance, nationality, travel documents, memberships and driver licence all start out
        // null for a guest created here.
        val newGuest: Person = Person(
            givenName = givenName,
            middleName = middleName,
            surname = surname,
            dateOfBirth = dateOfBirth,
            gender = gender.toPersonGender(),
            inclusiveGender = inclusiveGender.toPersonInclusiveGender(),
            assistance = null, nationality = null, passport = null, nationalId = null, frequentFlyerMemberships = null, driverLicense = null
        )

        // andThen subscribes to the cache update only after personOperation completes, so a failed
        // request leaves the cache untouched.
        return peopleApi.personOperation(CrudRequest.Create(newGuest))
            .andThen(
                Completable.fromAction {
                    // With no cached value the list starts empty, so the cache ends up holding
                    // only the new guest.
                    val people = SavedItem.Travelers.value.currentValue.map { it.people.toMutableList() }.getOrElse(mutableListOf())
                    // The new guest is placed at the top of the cached list
                    people.add(0, newGuest)
                    val peopleList = PeopleList(people)
                    SavedItem.Travelers.value.provide(peopleList)
                    SavedItem.Travelers.value.reload()
                }
            )
            .andThen(Maybe.just(true))
            .onErrorReturn { error ->
                logger.e(Exception("Failed to create guest", error))
                // Failures from either the request or the cache step become false, so the returned
                // Maybe does not end with an error.
                false
            }
    }

    override fun deleteGuest(guestId: String): Maybe<Boolean> {
        return peopleApi.personOperation(CrudRequest.Delete(guestId))
            .andThen(
                Completable.fromAction {
                    val people = SavedItem.Travelers.value.currentValue.map { it.people.toMutableList() }.getOrElse(mutableListOf())
                    // Every entry with the matching id is dropped; an id that is not in the cache
                    // leaves the list as it was.
                    val peopleList = PeopleList(people.filter { it.id != guestId }.toMutableList())
                    SavedItem.Travelers.value.provide(peopleList)
                    SavedItem.Travelers.value.reload()
                }
            )
            .andThen(Maybe.just(true))
            .onErrorReturn { error ->
                logger.e(Exception("Failed to delete guest with id '$guestId'", error))
                false
            }
    }

    override fun editGuest(guest: Guest): Maybe<Boolean> {
        // This is null when the cache is empty, holds something other than a PeopleList, or lacks
        // this id; toPerson receives it either way.
        val previousPerson = (SavedItem.Travelers.value.currentValue.orNull as? PeopleList)?.people?.firstOrNull { it.id == guest.id }
        val personToUpdate = guest.toPerson(previousPerson)
        return peopleApi.personOperation(CrudRequest.Create(personToUpdate))
            .andThen(
                Completable.fromAction {
                    val people = SavedItem.Travelers.value.currentValue.map { it.people.toMutableList() }.getOrElse(mutableListOf())
                    SavedItem.Travelers.value.provide(
                        PeopleList(
                            people.map {
                                // Every entry sharing the guest's id is replaced; if none match,
                                // the cached list keeps its old content even though the request
                                // succeeded.
                                if (it.id == guest.id)
                                    personToUpdate
                                else
                                    it
                            }.toMutableList()
                        )
                    )
                    SavedItem.Travelers.value.reload()
                }
            )
            .andThen(Maybe.just(true))
            .onErrorReturn { error ->
                logger.e(Exception("Failed to update guest with id '${guest.id}'", error))
                false
            }
    }

    /**
     * Each emission of latest is converted whole, so subscribers always get the full guest list
     * rather than a change set.
     */
    override val guests: Observable<List<Guest>>
        get() = SavedItem.Travelers.value.latest
            .map { peopleList ->
                peopleList.people.map { it.toGuest() }
            }
}
