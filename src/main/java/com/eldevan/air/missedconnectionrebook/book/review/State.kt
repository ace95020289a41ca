/*
 * Models a review screen as immutable data: Loaded bundles display text, the trip slice,
 * passengers and click callbacks, and an optional Overlay marks a submission in progress or an
 * error with retry and cancel actions.
 */
package com.eldevan.air.missedconnectionrebook.book.review

import com.eldevan.air.models.PassengerType
import com.eldevan.air.models.Slice
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState
import org.joda.time.LocalDate

sealed class State {
    data class Loaded(
        val appBarTitle: String,
        val header: TextState,
        val banner: ReturnFlightBanner?,
        val tripSummary: Slice,
        val passengers: List<RebookedPassenger>,
        val onFlightDetails: () -> Unit,
        val onRestrictions: () -> Unit,
        val cta: CallToAction,
        val overlay: Overlay?,
    ): State()

    /**
     * Holds the banner text and an optional action label; onMoreInformation is required even when
     * cta is null.
     */
    data class ReturnFlightBanner(
        val header: String,
        val body: String,
        val cta: String?,
        val onMoreInformation: () -> Unit,
    )


    data class RebookedPassenger(
        val name: String,
        val dob: LocalDate,
        val gender: String,
        val type: PassengerType,
        val icon: DrawableResource
    )

    /**
     * Pairs the button label with the action it runs.
     */
    data class CallToAction(val ctaLabel: String, val execute: () -> Unit)

    sealed class Overlay {
        /**
         * Has no fields, so a single object instance serves.
         */
        object SubmittingRebooking: Overlay()

        data class Error(val message: String?, val retry: () -> Unit, val cancel: () -> Unit): Overlay()
    }

}
