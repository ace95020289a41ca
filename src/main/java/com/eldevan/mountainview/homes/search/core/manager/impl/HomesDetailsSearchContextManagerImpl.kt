/*
 * Keeps the guest count, travel dates, selected home id, cover fetch token and list index for a
 * home details search in one nullable context held by a MutableStateFlow, which starts as null.
 * Each setter copies the current context with one field replaced, or builds a fresh context from
 * that field alone when none exists yet, so the first write creates it. Getters read the current
 * value and give null, or 0 for the index, before any write. Date and guest changes are also
 * passed on to the user selection provider, while the home id and token stay local.
 */
package com.eldevan.mountainview.homes.search.core.manager.impl

import com.eldevan.launch.singlePageLaunch.manager.search.HomesUserSelectionProvider
import com.eldevan.mountainview.homes.model.search.DetailsSearchHomesContext
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.core.manager.HomesDetailsSearchContextManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class HomesDetailsSearchContextManagerImpl(
    private val homesUserSelectionProvider: HomesUserSelectionProvider,
) : HomesDetailsSearchContextManager {

    private val context = MutableStateFlow<DetailsSearchHomesContext?>(null)

    override val guests: HomesGuests? get() = context.value?.guestCount
    override val travelDates: TravelDates? get() = context.value?.travelDates

    override val selectHomeId: String? get() = context.value?.selectedHomeId
    override val coverFetchToken: String? get() = context.value?.coverFetchToken
    /**
     * Reading before any write gives 0, and writing 3 into an empty manager creates a context that
     * holds only that index.
     */
    override var indexInList: Int
        get() = context.value?.indexInList ?: 0
        set(index) {
            context.value = if (context.value != null) {
                context.value!!.copy(indexInList = index)
            } else {
                DetailsSearchHomesContext(indexInList = index)
            }
        }

    /**
     * A collector first gets the current dates, which are null before any write, and then gets a
     * value for each later context change, so a guest update re-emits the unchanged dates.
     */
    override val observeTravelDates: Flow<TravelDates?> = context.map { it?.travelDates }
    override val observeGuests: Flow<HomesGuests?> = context.map { it?.guestCount }


    override fun selectTravelDates(dates: TravelDates) {
        context.value = if (context.value != null) {
            context.value!!.copy(travelDates = dates)
        } else {
            DetailsSearchHomesContext(travelDates = dates)
        }

        // The context is written before the provider is told, so this manager's getters already
        // return the new dates during that call.
        homesUserSelectionProvider.setDates(dates)
    }

    override fun updateGuestCount(guests: HomesGuests) {
        context.value = if (context.value != null) {
            context.value!!.copy(guestCount = guests)
        } else {
            DetailsSearchHomesContext(guestCount = guests)
        }
        homesUserSelectionProvider.setGuests(guests)
    }

    override fun selectedHomeId(id: String) {
        context.value = if (context.value != null) {
            context.value!!.copy(selectedHomeId = id)
        } else {
            DetailsSearchHomesContext(selectedHomeId = id)
        }
    }

    override fun setCoverFetchToken(token: String) {
        context.value = if (context.value != null) {
            context.value!!.copy(coverFetchToken = token)
        } else {
            DetailsSearchHomesContext(coverFetchToken = token)
        }
    }


}
