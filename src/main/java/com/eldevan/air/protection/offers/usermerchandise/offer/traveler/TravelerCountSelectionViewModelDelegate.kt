/*
 * Keeps a traveler count from one to six for an offer dialog and turns it into display state:
 * avatar visibility, a plural CTA label, a warning flag and which stepper buttons are active. On
 * creation it subscribes to the merchandise manager's selected offer, copies each offer's tracking
 * properties into the inner state and emits a dialog-loaded effect. Increase and decrease enqueue
 * clamped state changes, and mapState withholds each stepper callback at its bound. Tapping the
 * CTA dispatches an effect with the current count and tracking properties.
 */
package com.eldevan.air.protection.offers.usermerchandise.offer.traveler

import com.eldevan.air.protection.R
import com.eldevan.air.protection.offers.ProtectionUserMerchandiseManager
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.Cta
import com.eldevan.tracking.event.Trackable

class TravelerCountSelectionViewModelDelegate(
    userMerchManager: ProtectionUserMerchandiseManager,
    logger: Logger
) : BaseMviDelegate<TravelerCountSelectionViewModelDelegate.InnerState, State, Effect>() {

    companion object {
        /**
         * Upper bound for the count; reaching it removes the increase callback and turns on the
         * warning.
         */
        private const val MAX_TRAVELERS = 6
    }

    data class InnerState(val numberOfTravellers: Int, val trackingProperties: Trackable?)

    /**
     * Starts at one traveler with no tracking properties until a selected offer is received.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState(1, null).asChange()

    init {
        userMerchManager
            .selectedOffer
            .map { selectedOffer ->
                // Each selected offer becomes a state update that stores its tracking properties
                { innerState: InnerState ->
                    innerState.copy(trackingProperties = selectedOffer.trackingProperties)
                        .withEffects(Effect.DialogLoaded(selectedOffer.trackingProperties))
                }
            }
            .doOnError { logger.e(java.lang.Exception("Error loading offer data on traveler count dialog", it)) }
            .enqueue()
    }

    override fun mapState(innerState: InnerState) = State.Loaded(
        numOfTravelers = innerState.numberOfTravellers.toString(),
        avatars = with(innerState.numberOfTravellers) {
            // Four avatar slots fill in as the count grows; the fourth slot's text shows the count beyond three,
            // e.g. five travelers give "+2".
            Avatars(
                isAvatar1Visible = this >= 1,
                isAvatar2Visible = this >= 2,
                isAvatar3Visible = this >= 3,
                isAvatar4Visible = this >= 4,
                avatar4Text = "+${innerState.numberOfTravellers - 3}".getTextValue()
            )
        },
        onDecrease = decrease.takeIf { innerState.numberOfTravellers > 1 },
        onIncrease = increase.takeIf { innerState.numberOfTravellers < MAX_TRAVELERS },
        showWarning = innerState.numberOfTravellers >= MAX_TRAVELERS,
        cta = Cta(
            text = textValue(
                id = R.plurals.number_of_travelers_dialog_cta,
                quantity = innerState.numberOfTravellers,
                args = *arrayOf(TextResource.FormatArg.NumeralArg(innerState.numberOfTravellers))
            ),
            onClick = onCtaTapped
        )
    )

    /**
     * Adds one but falls back to MAX_TRAVELERS when the result would pass it, so a repeated
     * increase at six stays at six.
     */
    private val increase = {
        enqueue {
            it.copy(
                numberOfTravellers = (it.numberOfTravellers + 1)
                    .takeIf { count -> count <= MAX_TRAVELERS } ?: MAX_TRAVELERS
            ).asChange()
        }
    }

    /**
     * Subtracts one but falls back to one, so a decrease at one traveler leaves the count at one.
     */
    private val decrease = {
        enqueue {
            it.copy(
                numberOfTravellers = (it.numberOfTravellers - 1)
                    .takeIf { count -> count >= 1 } ?: 1
            ).asChange()
        }
    }

    /**
     * Reads the count and tracking properties from the inner state current when the tap is
     * handled.
     */
    private val onCtaTapped: () -> Unit = dispatch {
        withEffects(Effect.CtaTapped(numberOfTravellers, trackingProperties))
    }
}
