/*
 * State function that restarts the search. When the search context has a location, it enqueues an
 * initial homes-list fetch built from that location, the context's guests, the given travel dates
 * and refinements. The fetch subscribes on the io scheduler and is mapped through the delegate's
 * initial-fetch mapper. Either way, the returned change leaves the state as it is.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.list.model.data.Location
import com.eldevan.mountainview.homes.search.list.model.data.RefinementSelections
import com.eldevan.utils.Option

import io.reactivex.schedulers.Schedulers

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class HomesListViewModelDelegateListenForTriggersToRestartSearch21(
    private val delegate: HomesListViewModelDelegate,
    private val refinements: Option<RefinementSelections>,
    private val travelDates: TravelDates,
) : Lambda<Any?>(1), Function1<HomesListViewModelDelegate.InnerState, Any?> {

    override fun invoke(innerState: HomesListViewModelDelegate.InnerState): Any {
        with(delegate) {
            val location = homesSearchContextManager.location?.location
            // With no location, no fetch is enqueued.
            if (location != null) {
                val mapper = `HomesListViewModelDelegate$fetchInitial$1`(delegate, travelDates)
                // Missing guest data falls back to 0 adults, 0 children and not pet friendly, so a
                // context without guests still issues the request.
                enqueue(
                    homesSearchManager.fetchInitialHomesList(
                        location = Location(
                            name = location.selection,
                            type = location.label
                        ),
                        travelDates = travelDates,
                        guests = HomesGuests(
                            adults = homesSearchContextManager.guests?.adults ?: 0,
                            children = homesSearchContextManager.guests?.children ?: 0,
                            isPetFriendly = homesSearchContextManager.guests?.isPetFriendly ?: false
                        ),
                        refinementSelections = refinements.value,
                        trackableProperties = location.trackableProperties
                    )
                        .subscribeOn(Schedulers.io())
                        .map { mapper.invoke(it) }
                )
            }
            // The input state is returned unchanged; fetch results arrive later through the
            // enqueued stream.
            return asChange(innerState)
        }
    }
}
