/*
 * Declares analytics hooks for frequent flyer memberships and for the traveler list, covering
 * saving, editing, deleting, selecting and viewing travelers. Implementations choose what to
 * record. Callers pass ids and counts, plus a Trackable for traveler events that need extra
 * context.
 */
package com.eldevan.air.travelers

import com.eldevan.mountainview.booking.passengers.RequiredTripDataTrackable
import com.eldevan.tracking.event.Trackable

interface PassengerTracker {
    /**
     * Membership hooks take the traveler id as an Int, while the traveler hooks below take it as a
     * String.
     */
    fun onFrequentFlyerMembershipSaved(travelerId : Int, airlineCode: String, minMembershipNumber : String, isNew: Boolean)
    fun onFrequentFlyerMembershipEdit(travelerId : Int, airlineCode: String, minMembershipNumber : String)
    fun onFrequentFlyerMembershipDeleted(travelerId : Int, airlineCode: String, maxMembershipNumber : String)
    fun onFrequentFlyerProgramSelected(airlineCode: String, selectionState: String)
    fun onFrequentFlyerAddMembership(travelerId : Int, selectionState: String)
    fun onFrequentFlyerPopup()

    /**
     * The date arrives as separate month, day and year values, and the frequent flyer set may
     * contain null entries.
     */
    fun saveTraveler(travelerId: String, month: Int, day: Int, year: Int, travelerType: Int, isDefault: Boolean, frequentFlyers: Set<String?>, trackable: RequiredTripDataTrackable)
    fun newTraveler(source: String, mountainviewTrackable: Trackable)
    fun deleteTraveler(travelerId: String)
    fun selectTraveler(travelerId: String, source: String, sportsTicket: String, isDefaultSelection: Boolean, travelersSelected: Int, mountainviewTrackable: Trackable)
    fun deselectTraveler(travelerId: String, source: String, sportsTicket: String, travelersSelected: Int, mountainviewTrackable: Trackable)
    fun onAdditionalInformationCollapseChanged(travelerId: String, expanded: Boolean)
    fun viewTravelerDetail(travelerId: String, numberOfTravelers: Int, isDefaultSelection: Boolean, mountainviewTrackable: Trackable)
    fun viewTravelers(adultCount: Int, childCount: Int, source: String)
}
