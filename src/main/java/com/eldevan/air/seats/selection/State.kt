/*
 * Sealed set of screen states: Loading, Loaded and Error extend State, while SeatsOption only
 * nests inside it to describe one option row. Actions are plain lambdas that the view invokes.
 */
package com.eldevan.air.seats.selection

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState.HtmlValue
import com.eldevan.databinding.TextState.Value
import com.eldevan.mountainview.views.cell.LineItem

sealed class State {

    /**
     * The modal may be null, but continueBooking is always required.
     */
    data class Error(val modal: Modal?, val continueBooking: () -> Unit) : State() {

        data class Modal(val title: Value,
                         val message: Value,
                         val retry: () -> Unit)
    }

    /**
     * Data-class equality includes primaryCta, and lambdas compare by reference, so two Loaded
     * values built with new lambdas are never equal.
     */
    data class Loaded(val title: Value,
                      val body: HtmlValue,
                      val seatsOptions: ArrayList<*>?,
                      val seatsPrice: LineItem?,
                      val primaryCtaText: Value,
                      val primaryCta: () -> Unit,
                      val ctaVisible: Boolean
    ) : State()

    data class Loading(val title: Value) : State()

    data class SeatsOption(val icon: DrawableState.Value,
                           val title: Value,
                           val airline: Value,
                           val airlineIcon: DrawableState.Value,
                           val seatsSelectionAvailable: Boolean,
                           val seatsChosen: Value,
                           val airlineInfo: Value?,
                           val ctaText: Value,
                           val cta: () -> Unit
    )
}
