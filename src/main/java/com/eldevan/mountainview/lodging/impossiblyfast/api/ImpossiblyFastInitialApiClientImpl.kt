/*
 * Builds the initial lodging list request and sends it through the Retrofit service. Dates are
 * converted, guests are chosen between two formats, refinement selections are wrapped when
 * present, and the room count always has a fallback. The request and the tracking entry point are
 * passed as given.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.gson.Gson
import com.eldevan.api.Experimental
import com.eldevan.mountainview.lodging.api.lodging.model.toStayDates
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.PassengerType
import com.eldevan.mountainview.lodging.calendar.model.RoomCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppRoomsSelection
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.GuestSelection
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListInitialPageRequest
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListInitialPageResponse
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.Refinement
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.getJson
import io.reactivex.Maybe
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

internal open class ImpossiblyFastInitialApiClientImpl(
    private val apiService: ImpossiblyFastRetrofitService,
    gson: Gson
) : InitialListApiClient(gson), KoinComponent {

    override fun getKoin(): Koin = GlobalContext.get().koin

    override fun queryInitialPage(
        lodgingSelection: String,
        stayDates: TravelDates,
        lodgingSearchCriteria: LodgingSearchCriteria?,
        refinementSelections: LodgingRefinementSelections?,
        tracking: String?
    ): Maybe<LodgingListInitialPageResponse> {

        // Shadows the parameter with its converted request form, so later code sees only the
        // converted dates.
        val stayDates = stayDates.toStayDates()
        // Without child ages but with children, the legacy guest format is sent
        val guestCount = lodgingSearchCriteria?.lodgingGuestCount?.let {
            // Example: 2 adults and 1 child with an empty ages list gives Legacy(2, 1, 0, false).
            // With 2 adults and no children, the ages form is used with an empty list. With null
            // search criteria, guests is sent as null.
            if (it.childrenAges.isEmpty() && it.getCount(PassengerType.CHILD) != 0) {
                GuestSelection.GuestSelectionLegacy(
                    it.getCount(PassengerType.ADULT),
                    it.getCount(PassengerType.CHILD),
                    0,
                    false
                )
            } else {
                // This branch covers known child ages and zero children; the ages list is passed
                // as given.
                GuestSelection.GuestSelectionWithChildAges(
                    it.getCount(PassengerType.ADULT),
                    it.childrenAges,
                    0,
                    false
                )
            }
        }
        // Null selections send a null refinement. Otherwise the filter selections are serialized
        // with getJson and, together with the sorting token, wrapped in two Success layers.
        val selections = refinementSelections
            ?.let { selection ->
                Experimental.Success(
                    value = Refinement(
                        selection = Experimental.Success(selection.filterSelections.getJson()),
                        sort = selection.sortingToken
                    )
                )
            }

        // Falls back to RoomCriteria.default when no search criteria are given.
        val numberOfRooms = (lodgingSearchCriteria?.roomCriteria ?: RoomCriteria.default).numberOfRooms
        // Rooms are always sent, even when guests and refinement are null.
        return apiService.lodgingListInitialPage(
            LodgingListInitialPageRequest(
                lodgingSelection = lodgingSelection,
                stayDates = stayDates,
                guests = guestCount,
                refinement = selections,
                rooms = AppRoomsSelection(numberOfRooms),
                trackingEntryPoint = tracking
            )
        )
    }

}
