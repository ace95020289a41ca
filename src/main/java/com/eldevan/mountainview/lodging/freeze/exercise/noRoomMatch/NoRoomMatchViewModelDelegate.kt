/*
 * Holds the lodging, price freeze offer, session id and header image URL as inner state, and maps
 * that state to the screen State. At start it emits an onStartTakeover effect with the offer's
 * tracking properties. The two callbacks placed in State enqueue changes that return the inner
 * state unchanged and only add an effect: one continues booking with the session id, the other
 * dismisses.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getStrikeThroughTextValue
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.ReviewPaymentLodging
import com.eldevan.mountainview.lodging.pricefreeze.slim.SlimLodgingPriceFreezeData
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class NoRoomMatchViewModelDelegate(lodging: ReviewPaymentLodging, priceFreezeOffer: SlimLodgingPriceFreezeData, sessionId: String, headerUrl: String) : BaseMviDelegate<NoRoomMatchViewModelDelegate.InnerState, State, Effect>() {

    /**
     * The first change already carries an effect, so takeover tracking is raised without any user
     * action.
     */
    override val initialChange: Change<InnerState, Effect> =
        withEffects(
            InnerState(lodging, priceFreezeOffer, sessionId, headerUrl),
            Effect.onStartTakeover(priceFreezeOffer.trackingProperties)
        )

    override fun mapState(innerState: InnerState): State {
        val lodging = innerState.lodging
        // The day count both picks the plural form and fills its numeral, so a count of 3 selects
        // the form for 3 and shows 3.
        val stayDuration = lodging.dates.dayCount
        return State(
            headerImage = DrawableState.Value(DrawableResource.Url(innerState.headerUrl, null, null, null)),
            lodgingName = lodging.name.getTextValue(),
            roomType = lodging.roomName.getTextValue(),
            bedSelection = lodging.bedType.getTextValue(),
            occupancy = R.plurals.room_capacity_short.textValue(
                lodging.roomOccupancy,
                TextResource.FormatArg.NumeralArg(lodging.roomOccupancy)
            ),
            stayDuration = R.plurals.stay_duration_template_short.textValue(
                stayDuration,
                TextResource.FormatArg.NumeralArg(stayDuration)
            ),
            termsAndConditions = TextState.HtmlValue(R.string.price_freeze_terms),
            currentPrice = lodging.prices.totalPrice.getStrikeThroughTextValue(),
            frozenPrice = innerState.priceFreezeOffer.priceFreezeCopy?.frozenPrice.getTextValue(),
            onContinueWithRoom = onContinueWithRoom,
            onDismiss = onDismiss)
    }

    /**
     * These lambdas are fields built once, so every mapped State holds the same instances.
     */
    val onContinueWithRoom: () -> Unit = {
        enqueue { innerState ->
            withEffects(innerState, Effect.OnContinueBooking(innerState.sessionId, innerState.priceFreezeOffer.trackingProperties))
        }
    }

    val onDismiss: () -> Unit = {
        enqueue { innerState ->
            withEffects(innerState, Effect.OnDismiss)
        }
    }

    /**
     * Callbacks return this state as is, so these events change only the effects and never the
     * rendered State.
     */
    data class InnerState(
        val lodging: ReviewPaymentLodging,
        val priceFreezeOffer: SlimLodgingPriceFreezeData,
        val sessionId: String,
        val headerUrl: String
    )

}
