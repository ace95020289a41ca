/*
 * Converts model values into data-binding states. A CDN image becomes a drawable state with an
 * optional tint, and travel dates become text states. Each date mapping branches on one-way versus
 * round-trip: one-way fills a single-argument string with the departure, while round-trip fills a
 * two-argument string with departure and return.
 */
@file:JvmName("MappingsKt")

package com.eldevan.air.views

import com.eldevan.air.models.TravelDates
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.model.image.CDNImage
import com.eldevan.remote_ui.android.getRemoteUiColor

fun CDNImage.getDrawableState(): DrawableState.Value {
    // The tint stays null when the image has none, so no color is applied; otherwise it is
    // converted through getRemoteUiColor.
    return DrawableState.Value(
        DrawableResource.CDNImageAsset(asset, aspectRatio),
        tint = tint?.let { ColorResource.Value(it.getRemoteUiColor()) }
    )
}

fun TravelDates.getLongDates(): TextState.Value {
    return when (this) {
        is TravelDates.OneWay -> {
            textValue(
                R.string.formatted_string,
                TextResource.FormatArg.DateArg(departure, TextResource.DateFormat.DateLong)
            )
        }
        is TravelDates.RoundTrip -> {
            // Departure goes first and return second in the two-argument string, both in the long
            // date format.
            textValue(
                R.string.generic_a_dash_b,
                TextResource.FormatArg.DateArg(departure, TextResource.DateFormat.DateLong),
                TextResource.FormatArg.DateArg(`return`, TextResource.DateFormat.DateLong)
            )
        }
    }
}

fun TravelDates.getShortDates(): TextState.Value {
    return when (this) {
        is TravelDates.OneWay -> {
            textValue(
                R.string.formatted_string,
                TextResource.FormatArg.DateArg(departure, TextResource.DateFormat.DateShort)
            )
        }
        is TravelDates.RoundTrip -> {
            // Same layout as getLongDates, only with the short date format.
            textValue(
                R.string.generic_a_dash_b,
                TextResource.FormatArg.DateArg(departure, TextResource.DateFormat.DateShort),
                TextResource.FormatArg.DateArg(`return`, TextResource.DateFormat.DateShort)
            )
        }
    }
}

/**
 * Chooses the pricing disclaimer string resource that matches the trip type.
 */
fun TravelDates.getTripTypePricingDisclaimer(): TextState.Value {
    return when (this) {
        is TravelDates.OneWay -> getTextValue(R.string.pricing_disclaimer_oneway)
        is TravelDates.RoundTrip -> getTextValue(R.string.pricing_disclaimer_roundtrip)
    }
}
