/*
 * Maps the seat map JS display models into SeatsSelection, passing the opaque selection straight
 * through and converting segments, seats and prices with private per-type mappers.
 */
package com.eldevan.air.seats.map

import com.eldevan.Opaque
import com.eldevan.air.seats.SeatsSelection

internal fun JsModels.JsDisplayInfo.toManagerModel(
        opaqueSeatSelection: Opaque
): SeatsSelection = SeatsSelection(
        segments = segments.map { it.toManagerModel() },
        totalPrice = total.toManagerModel(),
        opaqueSeatSelection = opaqueSeatSelection
)

/**
 * isOutgoing is always set to null by this mapper, so consumers must handle a segment with no
 * direction.
 */
private fun JsModels.JsSegment.toManagerModel(): SeatsSelection.Segment = SeatsSelection.Segment(
        seats = seats.map { it.toManagerModel() },
        originCode = originCode,
        destinationCode = destinationCode,
        isOutgoing = null,
)

/**
 * Each seat's price comes from its own total.
 */
private fun JsModels.JsSeatInfo.toManagerModel(): SeatsSelection.Selected = SeatsSelection.Selected(
        seatId = seatId,
        pax = pax,
        price = total.toManagerModel()
)

/**
 * The JS display string becomes priceDisplay; amount, amountUsd and currency are passed through
 * unchanged.
 */
private fun JsModels.JsPrice.toManagerModel(): SeatsSelection.Price = SeatsSelection.Price(
        amount = amount,
        amountUsd = amountUsd,
        priceDisplay = display,
        currency = currency,
)
