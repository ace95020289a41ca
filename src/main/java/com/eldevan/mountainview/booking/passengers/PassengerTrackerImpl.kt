/*
 * Sends passenger-screen analytics events. Each event method contextualizes one AirMixpanelEvent,
 * most of them cast it to ContextualEventShell to add properties, and each ends with track(). Any
 * ForwardTrackingTracker member not overridden here is delegated to the tracker passed in. The two
 * track extension overrides also forward to that tracker, so every event leaves through it.
 * Trip-level properties come from a Trackable, either through appendTrackingArgs or by calling
 * trackingArgs on the shell.
 */
package com.eldevan.mountainview.booking.passengers

import android.util.Log
import com.eldevan.air.travelers.PassengerTracker
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.forward.ForwardTrackingTracker

class PassengerTrackerImpl(val tracker: ForwardTrackingTracker, screenName: String?) : PassengerTracker, ForwardTrackingTracker by tracker {

    /**
     * screenName is read only here, so each construction writes one error-level log line naming
     * the screen.
     */
    init {
        Log.e("PassengerTrackerImpl", "a new instance was created! screen name=$screenName")
    }

    /**
     * Sends the bare DELETE_TRAVELER event through the wrapper track() override below.
     */
    override fun deleteTraveler(source: String) {
        AirMixpanelEvent.DELETE_TRAVELER.contextualize().track()
    }

    /**
     * JvmName gives this override its own JVM method name, and the suppression allows that
     * annotation on an override. Inside with(tracker), the call resolves to the tracker's own
     * member extension. Without it, track() would resolve to this override and call itself
     * endlessly.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("trackWrapper")
    override fun ContextualMixpanelWrapper.track() {
        with(tracker) { this@track.track() }
    }

    /**
     * Sends the same CHOOSE_TRAVELER event as selectTraveler, but with Selected false. It also
     * always sends nationality_popup_triggered as false, because no popup flag is passed in.
     */
    override fun deselectTraveler(source: String,
                                  personId: String,
                                  personPartialName: String,
                                  frequentFlyerMembershipCount: Int,
                                  tripData: Trackable) {
        (AirMixpanelEvent.CHOOSE_TRAVELER
                .contextualize() as ContextualEventShell)
                .put("source", source)
                .put("Selected", false)
                .put("id", personId)
                .put("frequent_flyer_membershipCount", frequentFlyerMembershipCount)
                .put("partial_name", personPartialName)
                .put("nationality_popup_triggered", false)
                .appendTrackingArgs(tripData)
                .track()

    }

    /**
     * tripData writes its properties onto the shell inside also, which returns the shell itself,
     * so the final track() still runs on it.
     */
    override fun newTraveler(source: String, tripData: Trackable) {
        (AirMixpanelEvent.NEW_TRAVELER
                .contextualize() as ContextualEventShell)
                .put("source", source)
                .also { tripData.trackingArgs(it) }
                .track()
    }

    /**
     * The UI reports a collapse state but the event records expansion, so collapsed true is sent
     * as expanded false.
     */
    override fun onAdditionalInformationCollapseChanged(source: String, collapsed: Boolean) {
        (AirMixpanelEvent.AIR_TAP_TRAVELER_OPTIONAL_FIELDS
                .contextualize() as ContextualEventShell)
                .put("expanded", !collapsed)
                .put("source", source)
                .track()
    }

    override fun onFrequentFlyerAddMembership(frequentFlyerMembershipCount: Int, source: String) {
        (AirMixpanelEvent.FREQUENT_FLYER_ADD_MEMBERSHIP
                .contextualize() as ContextualEventShell)
                .put("source", source)
                .put("frequent_flyer_membershipCount", frequentFlyerMembershipCount)
                .track()
    }

    /**
     * The delete, edit and save membership events below all carry the membership count,
     * program_name and source. Save also adds membership_new, taken from newProgram.
     */
    override fun onFrequentFlyerMembershipDeleted(frequentFlyerMembershipCount: Int,
                                         source: String,
                                         programName: String) {
        (AirMixpanelEvent.FREQUENT_FLYER_TAPPED_DELETE_MEMBERSHIP
                .contextualize() as ContextualEventShell)
                .put("frequent_flyer_membershipCount", frequentFlyerMembershipCount)
                .put("program_name", programName)
                .put("source", source)
                .track()

    }

    override fun onFrequentFlyerMembershipEdit(frequentFlyerMembershipCount: Int, source: String,
                                    programName: String) {
        (AirMixpanelEvent.FREQUENT_FLYER_EDIT_MEMBERSHIP
                .contextualize() as ContextualEventShell)
                .put("frequent_flyer_membershipCount", frequentFlyerMembershipCount)
                .put("program_name", programName)
                .put("source", source)
                .track()
    }

    override fun onFrequentFlyerMembershipSaved(frequentFlyerMembershipCount: Int,
                                       source: String,
                                       programName: String,
                                       newProgram: Boolean) {
        (AirMixpanelEvent.FREQUENT_FLYER_TAPPED_SAVE_MEMBERSHIP
                .contextualize() as ContextualEventShell)
                .put("frequent_flyer_membershipCount", frequentFlyerMembershipCount)
                .put("membership_new", newProgram)
                .put("program_name", programName)
                .put("source", source)
                .track()
    }

    /**
     * Unlike the other events, this one is tracked straight from contextualize(), with no cast and
     * no properties.
     */
    override fun onFrequentFlyerPopup() {
        AirMixpanelEvent.FREQUENT_FLYER_POPUP.contextualize().track()
    }

    /**
     * Records which program was picked, together with the screen source.
     */
    override fun onFrequentFlyerProgramSelected(source: String, programName: String) {
        (AirMixpanelEvent.FREQUENT_FLYER_PROGRAM_SELECTED
                .contextualize() as ContextualEventShell)
                .put("source", source)
                .put("program_name", programName)
                .track()
    }

    /**
     * traveler_type is "edit" when edit is true and "create" otherwise. The trip properties from
     * RequiredTripDataTrackable are added first, before the membership counters.
     */
    override fun saveTraveler(source: String, fieldChangeCount: Int, programEditCount: Int,
                              programDeleteCount: Int,
                              programCreateCount: Int,
                              edit: Boolean,
                              fieldsChanged: Set<String?>,
                              tripData: RequiredTripDataTrackable) {
        (AirMixpanelEvent.SAVE_TRAVELER
                .contextualize() as ContextualEventShell)
                .also { tripData.trackingArgs(it) }
                .put("traveler_type", if (edit) "edit" else "create")
                .put("field_changes", fieldsChanged)
                .put("frequent_flyer_membershipCount", fieldChangeCount)
                .put("frequent_flyer_membershipEdits", programEditCount)
                .put("frequent_flyer_membershipDeletes", programDeleteCount)
                .put("frequent_flyer_membershipAdds", programCreateCount)
                .put("field_changes", fieldsChanged)
                .track()
    }

    /**
     * nationality_popup_triggered is passed through as given, which makes this the only
     * CHOOSE_TRAVELER path here that can report true.
     */
    override fun selectTraveler(source: String,
                                personId: String,
                                personPartialName: String,
                                nationality_popup_triggered: Boolean,
                                frequentFlyerMembershipCount: Int,
                                tripData: Trackable) {

        (AirMixpanelEvent.CHOOSE_TRAVELER
                .contextualize() as ContextualEventShell)
                .put("source", source)
                .put("Selected", true)
                .put("id", personId)
                .put("frequent_flyer_membershipCount", frequentFlyerMembershipCount)
                .put("partial_name", personPartialName)
                .put("nationality_popup_triggered", nationality_popup_triggered)
                .appendTrackingArgs(tripData)
                .track()
    }

    /**
     * Records the traveler detail view with the popup flag and membership count, then lets
     * tripData add its own properties.
     */
    override fun viewTravelerDetail(source: String,
                                    frequentFlyerMembershipCount: Int,
                                    nationality_popup_triggered: Boolean,
                                    tripData: Trackable) {
        (AirMixpanelEvent.TRAVELER_DETAIL
                .contextualize() as ContextualEventShell)
                .put("source", source)
                .put("nationality_popup_triggered", nationality_popup_triggered)
                .put("frequent_flyer_membershipCount", frequentFlyerMembershipCount)
                .also { tripData.trackingArgs(it) }
                .track()
    }

    /**
     * This is the view traveler screen
     */
    override fun viewTravelers(initialTravelerCount: Int, availablePassengerCount: Int, source: String) {
        (AirMixpanelEvent.VIEW_TRAVELERS
                .contextualize() as ContextualEventShell)
                .put("source", source)
                .put("frequent_flyer_membershipCount", initialTravelerCount)
                .put("available_pax_total", availablePassengerCount)
                .track()
    }

    /**
     * Uses the same JvmName arrangement as the wrapper override: with(tracker) sends the Throwable
     * and its optional event to the tracker's own extension instead of back into this method.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("trackThrowable")
    override fun Throwable.track(event: MixpanelEvent?) {
        with(tracker) { this@track.track(event) }
    }

}
