/*
 * Runs a post-booking surprise-box prompt as an MVI delegate, where each callback or stream
 * enqueues a reducer that returns new inner state plus effects. The inner state starts empty, gets
 * the prompt once the content model loads, and switches to the opened box on a tap or after a
 * five-second timer. mapState turns that state into what the screen shows, and each view state
 * carries only the callbacks that fit it. The CTA effect carries a lodging bridge reference built
 * from the itinerary and passengers.
 */
package com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel

import com.google.gson.JsonObject
import com.eldevan.databinding.TextResource
import com.eldevan.designsystem.ContentModelProvider
import com.eldevan.designsystem.ContentfulArrangement
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.lodging.bridge.model.AirBridgeReference
import com.eldevan.lodging.bridge.model.DateSelection
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.booking.passengers.api.PassengerType
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.models.v2.booking.itinerary.departureDate
import com.eldevan.mountainview.models.v2.booking.itinerary.outboundSlice
import com.eldevan.mountainview.models.v2.booking.itinerary.returnDate
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

internal class PostBookingViewModelDelegate(
    val provider: ContentModelProvider,
    val shareableItinerary: ShareableItinerary?,
    val passengers: List<Passenger>
) : BaseMviDelegate<PostBookingViewModelDelegate.InnerState, State, Effect>() {
    companion object {
        /**
         * Seconds, counted from construction, before the box opens without a tap.
         */
        const val DELAY_AUTO_TAP = 5L
    }

    /**
     * Marks the box opened and emits the animation effect, the same reducer the auto-open timer
     * runs; mapState only offers this callback while the box is unopened.
     */
    private val onTapAnimation: () -> Unit = {
        enqueue { innerState ->
            val newInnerState = innerState.copy(tappedAnimation = true)
            newInnerState.withEffects(Effect.OnTapAnimation)
        }
    }

    /**
     * The bridge reference is computed when the reducer runs, so it reflects the current itinerary
     * and is null when there is none.
     */
    private val onTapCta: () -> Unit = {
        enqueue { innerState ->
            innerState.withEffects(Effect.OnTapCta(bridgeReference))
        }
    }

    private val onClose: () -> Unit = {
        enqueue { innerState ->
            innerState.withEffects(Effect.OnClose)
        }
    }

    /**
     * The content load replaces the prompt each time it emits; the timer result is moved to the
     * main thread before its reducer is enqueued.
     */
    init {
        // Load the content Model
        provider.getContentfulExperiment<ContentModelData.PostBookingBunnyBundlePrompt>(ContentfulArrangement.PostBookingBunnyBundlePromptArrangement)
            .map { bundlePrompt -> { innerState: InnerState -> innerState.copy(bunnyBundlePrompt = bundlePrompt).asChange() } }
            .enqueue()

        // Open the box automatically once the delay has passed
        Observable.timer(DELAY_AUTO_TAP, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { { innerState: InnerState ->
                val newInnerState = innerState.copy(tappedAnimation = true)
                newInnerState.withEffects(Effect.OnTapAnimation)
            } }
            .enqueue()
    }

    /**
     * destinationName is null when there is no itinerary, which later turns into an empty text
     * variable.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState(
        bunnyBundlePrompt = null,
        tappedAnimation = false,
        destinationName = shareableItinerary?.itinerary?.outboundSlice()?.destinationName
    ).asChange()

    /**
     * Rebuilt on every access rather than cached.
     */
    private val bridgeReference: AirBridgeReference?
        get() = shareableItinerary?.run {
            val destinationIata = itinerary.outboundSlice().destinationIata
            // A one-way itinerary has no return date, so the stay ends the day after departure, e.g.
            // departing the 10th gives the 10th to the 11th.
            val dateSelection: DateSelection =
                DateSelection.RoundTrip(itinerary.departureDate(), itinerary.returnDate() ?: itinerary.departureDate().plusDays(1))

            // Passengers of Unknown type count as adults and other types are not counted; for
            // example two adults, one unknown and one child give adults 3 and children 1.
            val travellers = this@PostBookingViewModelDelegate.passengers
            val guests = LodgingGuestCount(
                adults = travellers.count { it.passengerType == PassengerType.Adult || it.passengerType == PassengerType.Unknown },
                children = travellers.count { it.passengerType == PassengerType.Child },
                false,
                LodgingGuestCount.default.childrenAges
            )
            AirBridgeReference(destinationIata, dateSelection, guests)
        }

    data class InnerState(
        val bunnyBundlePrompt: ContentModelData.PostBookingBunnyBundlePrompt?,
        val tappedAnimation: Boolean,
        val destinationName: String?
    )

    /**
     * The null check comes first, so the screen stays Loading until the prompt arrives even if the
     * timer has already set tappedAnimation, and then opens straight into the opened texts.
     */
    override fun mapState(innerState: InnerState): State = when {
        innerState.bunnyBundlePrompt == null -> State.Loading
        /**
         * The opened state drops the tap callback and exposes the CTA; the unopened state below
         * does the reverse, and both keep close.
         */
        innerState.tappedAnimation -> State.Loaded(
            closeButtonVisible = innerState.bunnyBundlePrompt.openedBoxHasCloseButton,
            title = TextResource.Value(innerState.bunnyBundlePrompt.openedBoxTitle),
            subtitle = TextResource.Value(innerState.bunnyBundlePrompt.openedBoxSubtitle),
            ctaTitle = TextResource.Value(innerState.bunnyBundlePrompt.surpriseBoxCTA),
            textVariables = getTextVariables(innerState.destinationName),
            onTapAnimation = null,
            onCta = onTapCta,
            onClose = onClose
        )
        else -> State.Loaded(
            closeButtonVisible = innerState.bunnyBundlePrompt.unopenedBoxHasCloseButton,
            title = TextResource.Value(innerState.bunnyBundlePrompt.unopenedBoxTitle),
            subtitle = TextResource.Value(innerState.bunnyBundlePrompt.unopenedBoxSubtitle),
            ctaTitle = TextResource.Value(innerState.bunnyBundlePrompt.surpriseBoxCTA),
            textVariables = getTextVariables(innerState.destinationName),
            onTapAnimation = onTapAnimation,
            onCta = null,
            onClose = onClose
        )
    }

    /**
     * Builds the variables the prompt texts can refer to under the key booking.destinationName,
     * using an empty string when the name is null.
     */
    private fun getTextVariables(destinationName: String?): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("booking.destinationName", destinationName ?: "")
        return jsonObject
    }
}
