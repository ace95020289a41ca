/*
 * Creates a new Koin details scope and fills it before returning its id. The scope's own search
 * context manager gets the dates, guests, cover token, home id and list index. Its tracking
 * provider gets the entry trackable, and the selected item is declared in it.
 */
package com.eldevan.mountainview.homes.search.list

import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.core.manager.HomesDetailsSearchContextManager
import com.eldevan.mountainview.homes.search.list.model.data.SelectedHomesItem
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.utils.Option
import org.koin.core.context.GlobalContext
import java.util.UUID

class HomesDetailsKoinInitializer {
    fun warmUpScope(homeId: String, dates: TravelDates, guests: HomesGuests, item: SelectedHomesItem?, trackable: DefaultTrackable?): String {
        // A random UUID gives each call its own scope, so separate openings do not share state.
        val scopeId = UUID.randomUUID().toString()
        val homesDetailsScope = GlobalContext.get().koin.getOrCreateScope(scopeId, HomesScopes.detailsHomes)
        val manager = homesDetailsScope.get<HomesDetailsSearchContextManager>()
        homesDetailsScope.get<GlobalTrackingPropertiesProvider>().entryTrackingProperties = trackable
        manager.selectTravelDates(dates)
        manager.updateGuestCount(guests)
        // A blank or missing cover token becomes null, so setCoverFetchToken is not called.
        item?.item?.coverFetchToken?.ifBlank { null }?.let { manager.setCoverFetchToken(it) }
        manager.selectedHomeId(homeId)
        // The list index is set only when an item is given.
        item?.let { manager.indexInList = it.index }

        // Makes the selected item resolvable inside the details scope
        homesDetailsScope.declare(Option(item))

        return scopeId
    }
}
