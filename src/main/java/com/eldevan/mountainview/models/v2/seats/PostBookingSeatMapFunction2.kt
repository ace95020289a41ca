/*
 * One classId switch holds three callbacks: turning a seat-map error into a failed Maybe, tagging
 * a tracking event as an expired session, and registering two factories on a Koin module.
 */
package com.eldevan.mountainview.models.v2.seats

import com.eldevan.api.PollingErrorException
import com.eldevan.mountainview.air.book.steps.seats.SeatMapException
import com.eldevan.mountainview.koin.LodgingModulesLambda126
import com.eldevan.mountainview.koin.LodgingModulesLambda127
import com.eldevan.mountainview.lodging.autocomplete.LoadLodgingLocationDialog
import com.eldevan.mountainview.lodging.autocomplete.LoadLodgingLocationViewModel
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import io.reactivex.Maybe
import org.koin.core.module.Module

// Runs one of several unrelated lambdas, chosen by classId.
public class PostBookingSeatMapFunction2(public val classId: Int) : (Any?)->Any? {
    public override fun invoke(arg0: Any?): Any? = when (classId) {
        0 -> Maybe.error<Any>((arg0 as Throwable).let {
                // A PollingErrorException with a non-null message becomes Error with that text;
                // any other throwable, or a null message, becomes Failure wrapping it.
                val message = (it as? PollingErrorException)?.pollingError?.message
                if (message != null) {
                    SeatMapException.Error(message)
                } else {
                    SeatMapException.Failure(it)
                }
            }
        )

        1 -> (arg0 as ContextualMixpanelWrapper).put("type", "SessionExpired")
        else -> {
            (arg0 as Module).apply {
                // Every classId other than 0 and 1 reaches this branch.
                factory<LoadLodgingLocationViewModel>(definition = LodgingModulesLambda126(3))
                factory<LoadLodgingLocationDialog.Tracker>(definition = LodgingModulesLambda127(2))
            }
            // Unit is returned explicitly, so the caller never receives the module.
            Unit
        }
    }
}
