/*
 * Handles stream values in one of two ways picked by classId, casting f0 and f1 to whatever that
 * branch needs. Id 0 clears a passenger text field when a previous-and-latest pair has changed and
 * an Option chain over the fragment's passenger ends in true. Any other id ignores the emitted
 * value, records an exchange-flight tap and opens the trip exchange page.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.widget.EditText
import com.eldevan.mountainview.activities.routefunnel.sliceselection.ScheduleChangeDetailsActivity
import com.eldevan.mountainview.air.selfserve.exchange.TripExchangeCoordinator
import com.eldevan.mountainview.extensions.PreviousAndLatest
import com.eldevan.mountainview.models.moscow.AppTargetHelperFunc
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.OptionFlatMapper
import com.eldevan.mountainview.views.ObservablesFunc
import rx.functions.Action1

class ClearTextOrTripExchangeAction(
    val classId: Int,
    val f0: Any,
    val f1:Any
) : Action1<Any?> {

    override fun call(t: Any?) {
        when(classId){
            0->{
                val fragment = f0 as AddPassengerFragment
                val text = f1 as EditText
                val prevLatest = t as PreviousAndLatest<*>
                // Each lookup runs only if the one before yielded a value; the last step receives
                // prevLatest.
                val maybeTypeOfId = Option.of(fragment.passenger)
                    .flatMap(
                        OptionFlatMapper(ObservablesFunc(2), 0)
                    )
                    .flatMap(
                        OptionFlatMapper(AppTargetHelperFunc(1), 0)
                    )
                    .flatMap(OptionFlatMapper(OptionFlatMapper(prevLatest, 1), 0))
                // An empty chain result counts as false, leaving the field alone.
                if (maybeTypeOfId.getOrElse(false) as Boolean && !prevLatest.isEqual) {
                    text.setText("")
                }
            }
            else->{
                var activity=f0 as ScheduleChangeDetailsActivity
                var itineraryUuid=f1 as Itinerary
                // Tracking is recorded before navigating; the coordinator is found from the
                // activity and an air-model Itinerary.Id wrapping the itinerary's id.
                activity.tracker.value.onTappedExchangeFlight(itineraryUuid)

                TripExchangeCoordinator.get(
                    activity,
                    com.eldevan.air.models.Itinerary.Id(itineraryUuid.id)
                ).navigator.showTripExchangePage()
            }
        }
    }

}
