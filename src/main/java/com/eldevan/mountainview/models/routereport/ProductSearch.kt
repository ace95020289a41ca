/*
 * Turns a product search funnel into the intent that opens the search screen for one domain,
 * choosing the path by the runtime type of mode. The Flight path and the fallback path fill a
 * SearchFunnelContext held in an air search scope keyed by a per-call UUID. Homes rebuilds a scope
 * with a fixed id and asks its coordinator for the intent. Lodging hands off to the hotel
 * coordinator, and Ground builds a launch intent with optional location codes. Every branch
 * returns the intent, already built, as a single-item Observable.
 */
package com.eldevan.mountainview.models.routereport

import android.content.Intent
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.search.search.AirLocationSearchActivity
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.flight.search.context.SearchFunnelContext
import com.eldevan.mountainview.homes.core.HomesScopes
import com.eldevan.mountainview.homes.location.search.HomesLocationSearchCoordinator
import com.eldevan.mountainview.koin.AirScopes
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.models.search.SearchDomain
import com.eldevan.tracking.event.trackable
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import io.reactivex.Observable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Parcelize
data class ProductSearch(
        @SerializedName("mode") val mode: SearchDomain,
        @SerializedName("trackingContext") override var trackingContext: Map<String, String>?
) : Funnel(), Parcelable {

    override fun qualifiedName(): String {
        // The runtime simple class name of mode is appended, so a Flight mode gives
        // "productSearchFlight". If the class has no simple name, as with an anonymous class, this
        // gives "productSearchnull".
        return "productSearch" + mode::class.simpleName
    }

    override fun funnelIntentInternal(context: ForwardTrackingStoreContext, data: JsonObject?, source: FunnelSource, debugMode: Boolean): Observable<Intent> {

        // This one id serves as both the air scope id and the contextIdKey extra, which links the
        // launched screen to the context prepared here.
        val companionId = UUID.randomUUID().toString()
        val activity = context.activity

        return when (mode) {
            is SearchDomain.Flight -> {

                val funnel = SearchFunnelContext.StartingPoint.Funnel(source)
                // trackingContext is a var, so it is read once here and the lambda below uses this
                // snapshot.
                val tracking = trackingContext

                // Prepare the flight search context shared by the search screens
                val searchFunnelContext = GlobalContext.get().koin
                    .getOrCreateScope(companionId, AirScopes.searchFlights)
                    .get<SearchFunnelContext>()
                    .also {
                        it.startingPoint = funnel
                        // A null trackingContext is stored as an empty map rather than left unset.
                        it.setTrackingContext(trackable { putAll(tracking ?: emptyMap()) })
                    }

                // contextIdKey carries the scope id, while ActivityUuidKey gets a second,
                // unrelated UUID for each call.
                Observable.just(
                        Intent(activity, AirLocationSearchActivity::class.java)
                            .putExtra("IS_EXCHANGE", false)
                            .putExtra("contextIdKey", companionId)
                            .putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", UUID.randomUUID().toString())
                            .putExtra("IS_CHANGE", false)
                            .putExtra("FLIGHT_ORIGIN", mode.origin)
                            .putExtra("FLIGHT_DESTINATION", mode.destination)
                )
            }
            is SearchDomain.Homes -> {
                // Any earlier instance under this fixed id is removed first, so the createScope
                // call below starts a new scope instead of colliding with a leftover one.
                GlobalContext.get().koin
                    .scopeRegistry.deleteScopeInstance("search-homes-scope")
                val navigationScope = GlobalContext.get().koin.createScope("search-homes-scope", HomesScopes.searchHomes)
                Observable.just(
                    navigationScope.get<HomesLocationSearchCoordinator> { parametersOf(activity) }
                        .homesLocationPickerFunnelIntent()
                )
            }
            is SearchDomain.Lodging -> {
                Observable.just(
                        SearchHotelsCoordinator.launchFromFunnelIntent(activity, LodgingSearchEntryPoint.Funnel(source, trackingContext))
                )
            }
            is SearchDomain.Ground -> {
                // This destructures Ground's first two components, and either may be null.
                val (origin, destination) = mode
                val pickupCode = origin?.code
                val dropoffCode = destination?.code

                val intent = SinglePageLaunchActivity.intent(activity)
                intent.putExtra("GroundShop", true)
                // Each location extra is added only when its code exists, so a missing code means
                // the key is absent rather than present with null.
                if (pickupCode != null) {
                    intent.putExtra("ground_pickup_location", pickupCode)
                }
                if (dropoffCode != null) {
                    intent.putExtra("ground_dropoff_location", dropoffCode)
                }

                Observable.just(intent)
            }
            else -> {
                val funnel = SearchFunnelContext.StartingPoint.Funnel(source)
                val tracking = trackingContext

                val searchFunnelContext = GlobalContext.get().koin
                    .getOrCreateScope(companionId, AirScopes.searchFlights)
                    .get<SearchFunnelContext>()
                    .also {
                        it.startingPoint = funnel
                        it.setTrackingContext(trackable { putAll(tracking ?: emptyMap()) })
                    }

                Observable.just(
                        AirLocationSearchActivity.intent(activity, companionId)
                )
            }
        }
    }

}
