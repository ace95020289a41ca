/*
 * Builds the intents that move a multicity shop between its flight list, filters and slice
 * confirmation screens, on top of the shared search navigator. Each target screen gets a context
 * id under "contextIdKey". The list and confirmation screens get the shop's own contextId. The
 * filters screen gets a fresh scope id whose parent is the shop's id.
 */
package com.eldevan.mountainview.air.shop.multicity.navigation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.shopping.Fare
import com.eldevan.mountainview.models.calendar.ApiMonth
import com.eldevan.air.search.coordinator.CoordinatorSliceSelection
import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivity
import com.eldevan.mountainview.air.search.filters.FlightFiltersActivity
import com.eldevan.mountainview.air.search.filters.FlightFiltersQualifiers
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager
import com.eldevan.mountainview.air.shop.multicity.view.MulticityFlightListActivity
import com.eldevan.mountainview.air.shop.multicity.view.MulticitySliceViewParams
import com.eldevan.mountainview.flight.search.BaseCoreSearchFlightsNavigator
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.navigation.ActivityStarter
import com.eldevan.sso_views.SSOCoordinator
import java.util.UUID
import org.koin.core.context.GlobalContext

class MulticityCoreSearchFlightsNavigatorImpl(
        contextId: String,
        private val activity: AppCompatActivity,
        private val activityStarter: ActivityStarter,
        ssoCoordinator: SSOCoordinator,
        private val multicityShopManager: MulticityShopManager
) : BaseCoreSearchFlightsNavigator(contextId, activity, activityStarter, ssoCoordinator) {

    /**
     * Reopens the list on whichever slice the manager holds when this is read, so the index must
     * be set first; for example, sliceIndex 2 gives params for the third leg.
     */
    override val flightListIntent: Intent get() {
        val multicitySliceViewParams = MulticitySliceViewParams(multicitySliceIndex = multicityShopManager.sliceIndex)
        return MulticityFlightListActivity.intent(activity, multicitySliceViewParams).putExtra("contextIdKey", contextId)
    }

    /**
     * Always goes back to the first leg. CLEAR_TOP with SINGLE_TOP drops the screens above an
     * existing list activity and reuses it instead of stacking a new one.
     */
    override val flightListPopIntent: Intent get() {
        val multicitySliceViewParams = MulticitySliceViewParams(multicitySliceIndex = 0)
        return MulticityFlightListActivity.intent(activity, multicitySliceViewParams)
                .putExtra("contextIdKey", contextId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    /** A multicity shop keeps the legs' dates from the search (its coordinator's selectDates does nothing). */
    override fun openSelectDates(apiMonth: ApiMonth) {
    }

    override fun openSelectFilters(outboundFareId: Fare.Id?) {
        // The filters get a scope of their own that knows the shop context as its parent
        val multicityScopeId = UUID.randomUUID().toString()
        val filtersScope = GlobalContext.get().koin.createScope(multicityScopeId, Scopes.airMulticityFlightFilters)
        // The filters activity only receives the new scope id, so this stored contextId is its
        // link back to the shop context.
        filtersScope.declare(contextId, FlightFiltersQualifiers.parentScopeId)

        val intent = Intent(activity, FlightFiltersActivity::class.java)
                .putExtra("OutboundFareId", outboundFareId?.value)
                .putExtra("contextIdKey", multicityScopeId)
        activityStarter.startActivity(intent, null)
    }

    override fun openSliceConfirmation(sliceSelection: CoordinatorSliceSelection) {
        // Opens confirmation in outbound mode for the fare id taken from the selection's upgrade
        // option, passing null for the last two arguments.
        val intent = SliceConfirmationActivity.intent(
                activity,
                SliceConfirmationActivity.Mode.OUTBOUND_CONFIRMATION,
                Fare.Id(sliceSelection.upgradeOptionFareId),
                null,
                null
        ).also { it.putExtra("contextIdKey", contextId) }

        activityStarter.startActivity(intent, null)
    }
}
