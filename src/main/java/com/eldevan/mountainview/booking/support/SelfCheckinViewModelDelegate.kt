/*
 * Drives the self check-in screen state, which starts as Loading. When the first AirData value
 * arrives, a reducer is queued that sets Error if there are no locators, or Loaded with one row
 * per locator otherwise. Each row's click queues an effect carrying the locator and the carrier's
 * manage-booking link, if any. mapState returns the inner state unchanged.
 */
package com.eldevan.mountainview.booking.support

import com.eldevan.air.api.data.Link
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.models.v2.booking.itinerary.RecordLocator
import com.eldevan.mountainview.models.v2.prediction.AirData
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import io.reactivex.Observable

internal class SelfCheckinViewModelDelegate(
    checkInLocators: List<RecordLocator>,
    airData: Observable<AirData>
) : BaseMviDelegate<State, State, Effect>() {
    override val initialChange: Change<State, Effect>

    init {
        // Only the first air-data value is used, so later emissions never rebuild the list.
        val observable = airData.take(1)
        val map = observable.map {
            // The locator list is fixed at construction, so this branch depends only on that list,
            // not on the air data.
            if (checkInLocators.isEmpty()) {
                getErrorReducer()
            } else {
                getLoadedReducer(checkInLocators, it)
            }
        }
        enqueue(map)
        initialChange = asChange(State.Loading)
    }

    override fun mapState(innerState: State): State = innerState

    private fun getErrorReducer(): (State) -> Change<State, Effect> {
        // Ignores the previous state and always moves to Error.
        return { asChange(State.Error) }
    }

    private fun getLoadedReducer(
        checkInLocators: List<RecordLocator>,
        data: AirData
    ): (State) -> Change<State, Effect> {
        // For example, two locators produce two rows, each holding its own click handler bound to
        // its locator and link.
        return {
            val loadedState = State.Loaded(
                checkInLocators.map { locator ->
                    State.Loaded.LocatorData(
                        locator = locator.locator.getTextValue(),
                        airline = data.carrierNameOrCode(locator.airlineCode).getTextValue(),
                        onClick = ::onLocatorClick.runWith(
                            locator.locator,
                            data.getCarrier(locator.airlineCode).orNull?.links
                                ?.firstOrNull { link -> link.kind == Link.Kind.ManageBooking }
                                ?.link
                        )
                    )
                }
            )
            asChange(loadedState)
        }
    }

    /**
     * A null link is passed on as is when the carrier or its ManageBooking link is missing.
     */
    private fun onLocatorClick(locator: String, link: String?) {
        // Keeps the current state and only adds the CopyAndGo effect.
        enqueue { withEffects(it, Effect.CopyAndGo(locator, link)) }
    }
}
