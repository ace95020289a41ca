/*
 * Bridges a seat-map web page to native code: JavaScript calls seatsError or seatsSelected, which
 * log the call and forward it to optional callbacks set by the host. Selection data arrives as a
 * JSON string, which Gson parses into display info that is mapped into a SeatsSelection. The raw
 * opaque string is kept as a JSON primitive. If a callback is not assigned before the page calls
 * in, the event is only logged and then dropped.
 */
package com.eldevan.air.seats.map

import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import com.eldevan.Opaque
import com.eldevan.air.seats.SeatsSelection
import com.eldevan.logger.Logger

class SeatWebApp(
    val gson: Gson,
    val logger: Logger
) {

    class SeatsException(message: String): Exception(message)

    /**
     * Both callbacks are nullable and read at call time, so they can be set or replaced at any
     * point after construction.
     */
    var onSeatsSelected: ((seatsSelection: SeatsSelection) -> Unit)? = null
    var onSeatsError: ((message: String, diagnostic: String) -> Unit)? = null

    @JavascriptInterface
    fun seatsError(message: String, diag: String) {
        "Error: $message | $diag".let {
            // This exception is only built to give the logger a throwable that carries the message
            // and diagnostic; it is never thrown.
            logger.e(it, SeatsException("$message | $diag"))
        }
        onSeatsError?.invoke(message, diag)
    }

    @JavascriptInterface
    fun seatsSelected(opaqueData: String, appDisplayInfo: String, scriptVersion: String) {

        logger.d("Seats Selected: $opaqueData | $appDisplayInfo | $scriptVersion")

        // Parsing runs even when no callback is set, and a null result makes the non-null
        // assertion below throw.
        val displayInfo = gson.fromJson(appDisplayInfo, JsModels.JsDisplayInfo::class.java)

        // The also block builds the selection only when a callback exists, and let(it) passes the
        // result to that callback.
        onSeatsSelected
            ?.also {
                SeatsSelection(
                    segments = displayInfo!!.segments.map { segment ->
                        SeatsSelection.Segment(
                            seats = segment.seats.map { info ->
                                SeatsSelection.Selected(
                                    seatId = info.seatId,
                                    pax = info.pax,
                                    price = SeatsSelection.Price(
                                        amount = info.total.amount,
                                        amountUsd = info.total.amountUsd,
                                        priceDisplay = info.total.display,
                                        currency = info.total.currency
                                    )
                                )
                            },
                            originCode = segment.originCode,
                            destinationCode = segment.destinationCode,
                            null
                        )
                    },
                    totalPrice = SeatsSelection.Price(
                        amount = displayInfo.total.amount,
                        amountUsd = displayInfo.total.amountUsd,
                        priceDisplay = displayInfo.total.display,
                        currency = displayInfo.total.currency
                    ),
                    opaqueSeatSelection = Opaque(json = JsonPrimitive(opaqueData))
                ).let(it)
            }
    }

    /**
     * Equality includes the current callbacks, so assigning one changes both the equality and the
     * hash.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is SeatWebApp &&
            gson == other.gson &&
            logger == other.logger &&
            onSeatsSelected == other.onSeatsSelected &&
            onSeatsError == other.onSeatsError

    /**
     * This uses a 31-multiplier hash in which an unset callback adds 0, so with both unset the
     * result is (g*31 + l)*31*31.
     */
    override fun hashCode(): Int {
        var result = gson.hashCode()
        result = result * 31 + logger.hashCode()
        result = result * 31 + (onSeatsSelected?.hashCode() ?: 0)
        result = result * 31 + (onSeatsError?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SeatWebApp(gson=$gson, logger=$logger, onSeatsSelected=$onSeatsSelected, onSeatsError=$onSeatsError)"
}
