/*
 * An adapter that serves as an RxJava 2 Function through apply and as an RxJava 1 Action1 through
 * call. apply dispatches on classId: it invokes the captured lambda and casts the result to the
 * type the stream expects. call ignores classId and always treats target as a RouteReportActivity.
 * It handles a three-part tuple that carries a skip prediction.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.air.protection.offers.ProtectionOffersManager
import com.eldevan.air.search.models.TripForecastParameters
import com.eldevan.api.cache.LoadableCache
import com.eldevan.mountainview.activities.routefunnel.RouteReportActivity
import com.eldevan.mountainview.flight.search.RouteReportCoordinator
import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegateLambda68
import com.eldevan.mountainview.models.routereport.RouteReport
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.Tuple

import io.reactivex.functions.Function

import rx.functions.Action1

class AutocompleteViewModelDelegateLambda20(
    val target: Any?,
    val classId: Int
) : Function<Any, Any>, Action1<Any?> {

    override fun apply(o: Any): Any {
        val captured = target
        return when (classId) {
            0 -> {
                val lambda = captured as AutocompleteViewModelDelegateLambda19
                lambda.invoke(o) as Function1<*, *>
            }
            1 -> {
                val lambda = captured as AutocompleteViewModelDelegateLambda1
                lambda.invoke(o) as Function1<*, *>
            }
            // Lambda18 creates this adapter with id 3 and maps each protection-offers response
            // through it. The cast throws if Lambda1 returns anything other than ProtectionOffers.
            3 -> {
                val lambda = captured as AutocompleteViewModelDelegateLambda1
                lambda.invoke(o) as ProtectionOffersManager.ProtectionOffers
            }
            else -> {
                // Every id other than 0, 1 and 3 falls through here, id 2 included.
                val lambda = captured as HotelSearchViewModelDelegateLambda68
                lambda.invoke(o) as Function1<*, *>
            }
        }
    }

    /**
     * The tuple is read positionally: a is nullable trip-forecast parameters, b is the skip
     * prediction and c is a nullable Option.
     */
    override fun call(o: Any?) {
        val activity = target as RouteReportActivity
        val c = o as Tuple.C<*, *, *>
        val cache: LoadableCache<String, Option<RouteReport>> = RouteReportActivity.cache
        val parameters = c.a as TripForecastParameters?
        val prediction = c.b as RouteReportCoordinator.SkipPrediction
        val option = c.c as Option<*>?
        activity.skipPrediction = prediction
        // The prediction is stored before this check, so it is set whether or not ads are shown.
        // Only without ads is the coordinator told the report is complete. The activity then
        // finishes only if the launching intent had SKIP_ROUTE_REPORT set to true, and a missing
        // extra counts as false.
        if (!RouteReportActivity.shouldShowAdsRunningBunny()) {
            activity.coordinator.value.onRouteReportComplete(prediction)
            if (activity.intent.getBooleanExtra("SKIP_ROUTE_REPORT", false)) {
                activity.finish()
            }
        }
    }
}
