/*
 * Turns an optional travel credit into the landing screen's state. The credit seeds the inner
 * state, is stored in the trip exchange context when present, and the airline is filled in later
 * from each itinerary emission. mapState picks the content and info strings from that inner state.
 * onSearch only emits the OnSearch effect.
 */
package com.eldevan.air.exchange.ftc.landing

import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.selfserve.TravelCredit
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import org.joda.time.DateTime

class FTCLandingViewModelDelegate(
        credit: TravelCredit?,
        val tripExchangeContext: TripExchangeContextManager,
) : BaseMviDelegate<FTCLandingViewModelDelegate.InnerState, State, Effect>() {

    override fun mapState(innerState: InnerState): State {
        // Destructuring follows InnerState's constructor order, and the first three fields are all
        // Strings, so reordering them would silently swap the values shown.
        val (creditAmount, airline, rebookingFee, expirationDate, travelByDate) = innerState
        val hasRebookingFee = rebookingFee.isNotBlank()

        // A blank fee such as "" or "  " selects the no-penalty string, which takes two format
        // args instead of three.
        val contentArgs = if (hasRebookingFee) {
            TextResource.Id(
                    R.string.ftc_landing_title_content,
                    TextResource.FormatArg.GeneralArg(creditAmount),
                    TextResource.FormatArg.GeneralArg(airline),
                    TextResource.FormatArg.GeneralArg(rebookingFee)
            )
        } else {
            TextResource.Id(
                    R.string.ftc_landing_title_content_no_penalty,
                    TextResource.FormatArg.GeneralArg(creditAmount),
                    TextResource.FormatArg.GeneralArg(airline)
            )
        }

        val infoArgs =
                if (expirationDate != null && travelByDate != null) {
                    TextResource.Id(
                            R.string.ftc_info_details,
                            TextResource.FormatArg.DateArg(expirationDate.toLocalDate(), TextResource.DateFormat.DateLongWithYear),
                            TextResource.FormatArg.DateArg(travelByDate.toLocalDate(), TextResource.DateFormat.DateLongWithYear)
                    )
                } else {
                    TextResource.Id(R.string.ftc_info_details_without_dates)
                }

        return State(contentArgs, infoArgs, onSearch)
    }

    data class InnerState(
            val creditAmount: String,
            val airline: String,
            val rebookingFee: String,
            val expirationDate: DateTime?,
            val travelByDate: DateTime?,
    )

    val onSearch = dispatch {
        withEffects(Effect.OnSearch)
    }

    /**
     * The airline starts empty until the itinerary supplies it; a null credit gives an empty
     * amount and fee, so the no-penalty string is chosen.
     */
    override val initialChange: Change<InnerState, Effect> =
            asChange(
                    InnerState(creditAmount = credit?.credit.orEmpty(),
                               airline = "",
                               rebookingFee = credit?.penalty.orEmpty(),
                               expirationDate = credit?.rebookDeadline,
                               travelByDate = credit?.travelDeadline
                    )
            )

    init {
        // Only a non-null credit is stored in the shared context.
        if (credit != null) tripExchangeContext.setCredit(credit)
        // Every itinerary emission replaces the airline with the outbound leg's airline name.
        enqueue(tripExchangeContext.itinerary.map {
            consume(it.outbound.airline.name)
        })
    }

    // Replaces the airline in the current state once the itinerary is known.
    private fun consume(airline: String): (InnerState) -> Change<InnerState, Effect> = {
        asChange(it.copy(airline = airline))
    }
}
