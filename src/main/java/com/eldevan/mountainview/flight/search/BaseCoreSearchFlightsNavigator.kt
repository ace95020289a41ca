/*
 * Navigation shared by every core search shopping context, which each supply their own subclass.
 * Most actions pass the constructor's contextId under the "contextIdKey" extra or argument so the
 * next screen finds the same search session. New screens start either through the ActivityStarter
 * or directly on the activity. Dialogs go on the activity's support fragment manager, and login
 * goes through the SSO coordinator. Subclasses supply only the two flight-list intents, which
 * goBackToFlights and openFlightList launch unchanged.
 */
package com.eldevan.mountainview.flight.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.coordinator.CoordinatorSliceSelection
import com.eldevan.air.search.flights.list.info.NGSFlightListInfoFragment
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.mountainview.air.itinerary.ConfirmItineraryActivity
import com.eldevan.mountainview.air.shop.faredetail.FareDetailActivity
import com.eldevan.mountainview.air.shop.upgradetakeover.UpgradeFareSelectionTakeoverFragment
import com.eldevan.mountainview.hopperui.TakeoverDataCoordinatorImpl
import com.eldevan.navigation.ActivityStarter
import com.eldevan.sso_views.SSOCoordinator

/**
 * Navigation logic shared between all shopping context for core search (i.e own search for multicity)
 * Warning do not add navigation that could be only used for some context
 * Only put navigation logic for common action for every context
 */
abstract class BaseCoreSearchFlightsNavigator(
    protected val contextId: String,
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter,
    private val ssoCoordinator: SSOCoordinator,
) : CoreSearchFlightsNavigator {

    /**
     * The result is set before finish so the calling screen receives RESULT_OK when this activity
     * closes.
     */
    override fun close() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * This call starts the subclass's pop intent on the activity itself, bypassing the
     * ActivityStarter that openFlightList uses.
     */
    override fun goBackToFlights() {
        activity.startActivity(flightListPopIntent)
    }

    override fun openFareDetails() {
        val intent = Intent(activity, FareDetailActivity::class.java)
            .putExtra("contextIdKey", contextId)

        activityStarter.startActivity(intent, null)
    }

    /**
     * Both apply blocks write into the same new Bundle, so the dialog gets the slice selection and
     * the context id together. Any earlier arguments on the fragment are replaced.
     */
    override fun openFareUpsellTakeover(sliceSelection: CoordinatorSliceSelection) {
        val dialog = UpgradeFareSelectionTakeoverFragment()

        dialog.arguments = Bundle()
            .apply {
                putParcelable("SLICE_SELECTION", sliceSelection)
            }
            .apply {
                putString("contextIdKey", contextId)
            }

        // The class-name string serves as the fragment manager tag for this dialog.
        dialog.show(activity.supportFragmentManager, "UpgradeFareSelectionTakeoverFragment")
    }

    override fun openFlightList() {
        activityStarter.startActivity(flightListIntent, null)
    }

    override fun openNGSFlightListInfo() {
        val frag = NGSFlightListInfoFragment().apply {
            // A newly built fragment has null arguments, so a fresh Bundle is created. Any
            // existing Bundle keeps its entries and gains the context id.
            arguments = (arguments ?: Bundle()).apply {
                putString("contextIdKey", contextId)
            }
        }

        frag.show(activity.supportFragmentManager, NGSFlightListInfoFragment::class.java.name)
    }

    /**
     * The multicity flag travels under the "MULTICITY" extra beside the context id.
     */
    override fun showItineraryConfirmation(multicity: Boolean) {
        activityStarter.startActivity(Intent(activity, ConfirmItineraryActivity::class.java)
            .putExtra("contextIdKey", contextId)
            .putExtra("MULTICITY", multicity), null)
    }

    override fun showLoginForm() {
        ssoCoordinator.login(activity, SSOCoordinator.Source.Flights, contextId)
    }

    /**
     * The takeover and its seen strategy are wrapped together before the coordinator for this
     * activity is started.
     */
    override fun showTakeover(takeover: TakeoverData, isSeenStrategy: TakeoverDataWrapper.IsSeenStrategy) {
        TakeoverDataCoordinatorImpl.get(activity, TakeoverDataWrapper(takeover, isSeenStrategy)).start()
    }

    protected abstract val flightListPopIntent: Intent

    protected abstract val flightListIntent: Intent
}
