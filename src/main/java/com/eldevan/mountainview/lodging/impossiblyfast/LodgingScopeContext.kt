/*
 * Holds the state for one of two lodging scopes, cover or list. Each scope carries a
 * TravelDatesManager and a fixed CalendarScreen, and each adds its own collaborators.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.lodging.context.SearchTrackErrorContext
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager

sealed class LodgingScopeContext {

    abstract val calendarScreen: CalendarScreen
    abstract val travelDatesManager: TravelDatesManager

    data class CoverScopeContext(
        val selectedCoverProvider: SelectedCoverProvider,
        val opaqueShopRequestManager: SelectedLodgingOpaqueShopRequestManager,
        override val travelDatesManager: TravelDatesManager
    ) : LodgingScopeContext() {
        /**
         * This value is fixed per subtype rather than passed to the constructor, so it is left out
         * of equals, hashCode and copy.
         */
        override val calendarScreen: CalendarScreen = CalendarScreen.Cover
    }

    data class ListScopeContext(
        val searchTrackErrorContext: SearchTrackErrorContext,
        override val travelDatesManager: TravelDatesManager
    ) : LodgingScopeContext() {
        override val calendarScreen: CalendarScreen = CalendarScreen.List
    }
}
