/*
 * Runs one of several single-argument actions, chosen by an integer fixed at construction: it adds
 * tracking properties to a Mixpanel wrapper, closes the homes filters by producing state with an
 * effect, or builds a function bound to a lodging list delegate. Each branch casts both the
 * argument and the captured value to its own types, so a mismatched pair throws
 * ClassCastException.
 */
package com.eldevan.mountainview.air.shop.amenities

import com.google.gson.JsonObject
import com.eldevan.mountainview.air.shop.MappingsLambda9
import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersView
import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.tracking.event.ContextualMixpanelWrapper

// Shared lambda body; classId selects which behaviour runs on the captured value.
internal class AmenitiesProviderLambda0(
    private val captured: Any,
    private val classId: Int
) : Function1<Any, Any> {

    override fun invoke(arg: Any): Any {
        // Any id other than 0, 1 or 2 takes the else branch, which never reads arg.
        when (classId) {
            0 -> {
                arg as ContextualMixpanelWrapper
                captured as JsonObject
                return arg.putAll(captured)
            }
            1 -> {
                arg as HomesFiltersViewModelDelegate.InnerState
                captured as HomesFiltersViewModelDelegate
                return captured.withEffects(arg, HomesFiltersView.Effect.CloseFilters)
            }
            2 -> {
                arg as ContextualMixpanelWrapper
                captured as RoomRemoteUILink
                return arg.put("booking_entry_type", captured.entryType.entryType)
            }
            else -> {
                captured as LodgingListViewModelDelegate
                // Returns a new function object instead of a computed value.
                return MappingsLambda9(captured, 3)
            }
        }
    }
}
