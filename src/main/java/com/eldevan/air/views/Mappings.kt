/*
 * Maps travel dates and CDN images into the text and drawable states that data-bound views show.
 * Each date mapping branches on whether the trip is one-way or round trip, and the image mapping
 * builds a fresh state on every read.
 */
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

fun TravelDates.getLongDates(): TextState.Value {
    return when (val it = this) {
        is TravelDates.OneWay -> {
            // One-way trips show a single long-form date passed through formatted_string.
            textValue(
                R.string.formatted_string,
                arrayOf(TextResource.FormatArg.DateArg(it.departure, TextResource.DateFormat.DateLong))
            )
        }
        is TravelDates.RoundTrip -> {
            // Round trips join the departure and return dates, both long-form, with the a-dash-b
            // string.
            textValue(
                R.string.generic_a_dash_b,
                arrayOf(
                    TextResource.FormatArg.DateArg(it.departure, TextResource.DateFormat.DateLong),
                    TextResource.FormatArg.DateArg(it.`return`, TextResource.DateFormat.DateLong)
                )
            )
        }
    }
}

/**
 * Chooses the disclaimer text for the trip type; the `when` has a branch for both TravelDates
 * subtypes.
 */
fun TravelDates.getTripTypePricingDisclaimer(): TextState.Value {
    return when (this) {
        is TravelDates.OneWay -> getTextValue(R.string.pricing_disclaimer_oneway)
        is TravelDates.RoundTrip -> getTextValue(R.string.pricing_disclaimer_roundtrip)
    }
}

/**
 * With no tint the color is null, so only the asset and aspect ratio are set.
 */
val CDNImage.drawableState: DrawableState.Value
    get() = DrawableState.Value(
        DrawableResource.CDNImageAsset(asset, aspectRatio),
        tint?.let { ColorResource.Value(it.getRemoteUiColor()) },
    )
