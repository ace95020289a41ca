/*
 * Turns search models into view state for the pricing and confirmation screens. An optional
 * discount picks a type-specific format for the total price and adds a struck-through undiscounted
 * total, and priceColor gives the matching color. A slice becomes a confirmation view with
 * long-format dates and one view per segment. Slice-level and segment-level warnings both go
 * through the same toView and share one self-transfer click callback. Each function is stateless,
 * so no call order is needed.
 */
package com.eldevan.air.search.common

import com.eldevan.air.models.Segment
import com.eldevan.air.models.Slice
import com.eldevan.air.models.discount.Discount
import com.eldevan.air.models.discount.DiscountType
import com.eldevan.air.models.shopping.Banner
import com.eldevan.air.search.R
import com.eldevan.air.search.confirmation.models.SegmentView
import com.eldevan.air.search.confirmation.models.SliceConfirmationView
import com.eldevan.air.search.confirmation.models.Warning
import com.eldevan.air.views.getAirlineIconResourceName
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextResource.DateFormat
import com.eldevan.databinding.TextResource.FormatArg.DateArg
import com.eldevan.databinding.TextResource.FormatArg.TimeArg
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.views.toDrawableState
import com.eldevan.mountainview.views.banner.LegacyBanner

/**
 * With no discount, the total is shown unchanged and the strikethrough is Gone. Otherwise the
 * total is wrapped in the format string for the discount type, and the strikethrough shows
 * discount.totalWithoutDiscount. For example, totalPrice "$180" with totalWithoutDiscount "$200"
 * gives a formatted "$180" above a struck "$200".
 */
fun createPricingView(discount: Discount?, totalPrice: String): PricingWithDiscount =
    discount?.let {
        PricingWithDiscount(
            totalPrice = when (it.type) {
                // This when is an expression, so it must cover every DiscountType. A new type will
                // not compile until it has a branch here and in priceColor.
                DiscountType.PriceFreeze -> TextState.HtmlValue(
                    R.string.air_hedge_discount_format,
                    listOf(TextResource.FormatArg.GeneralArg(totalPrice))
                )
                DiscountType.CarrotCash -> TextState.HtmlValue(
                    R.string.carrot_cash_discount_format,
                    listOf(TextResource.FormatArg.GeneralArg(totalPrice))
                )
                DiscountType.Unknown -> TextState.HtmlValue(
                    R.string.default_discount_format,
                    listOf(TextResource.FormatArg.GeneralArg(totalPrice))
                )
            },
            strikethroughPrice = TextState.HtmlValue(
                R.string.strikethrough_text,
                listOf(TextResource.FormatArg.GeneralArg(discount.totalWithoutDiscount))
            )
        )
    } ?: PricingWithDiscount(
        totalPrice = TextState.HtmlValue(totalPrice),
        strikethroughPrice = TextState.Gone
    )

/**
 * No discount (null) gets the same color as CarrotCash and Unknown. Only PriceFreeze gets a
 * different color.
 */
fun priceColor(type: DiscountType?): Int = when (type) {
    DiscountType.PriceFreeze -> R.color.teal_50
    DiscountType.CarrotCash, DiscountType.Unknown -> R.color.green_50
    null -> R.color.green_50
}

/**
 * The call-to-action always uses the Info icon and runs action, whatever the banner level.
 */
fun Banner.toBannerView(action: () -> Unit) = LegacyBanner(
    message = text.getTextValue(),
    cta = LegacyBanner.Cta(LegacyBanner.Icon.Info, action),
    level = when (level) {
        Banner.Level.Warning -> LegacyBanner.Level.Warning
        // A Normal banner is shown at the Info level.
        Banner.Level.Normal -> LegacyBanner.Level.Info
    }
)

/**
 * The departure and arrival dates are formatted with DateLong through the single_argument string.
 * The segments come from the parameter rather than the slice, so the caller chooses which ones to
 * show. onSelfTransferClicked may be null, and then self-transfer links do nothing when clicked.
 */
fun Slice.toConfirmationView(
    segments: List<Segment>,
    warnings: List<com.eldevan.air.models.Warning>,
    onSelfTransferClicked: (() -> Unit)?,
): SliceConfirmationView = textValue(
    R.string.single_argument,
    DateArg(
        departure.toLocalDate(),
        DateFormat.DateLong
    )
).let { departureText ->
    textValue(
        R.string.single_argument,
        DateArg(
            arrival.toLocalDate(),
            DateFormat.DateLong
        )
    ).let { arrivalText ->
        SliceConfirmationView(
            departure = departureText,
            arrival = arrivalText,
            segments = segments.map {
                // The airline icon is looked up by a resource name built from the airline code.
                // Segment times use ShortTime and dates use DateShort. Airline-related warnings
                // become plain HTML text with no click handler. General segment warnings go
                // through toView and can be clickable.
                SegmentView(
                    origin = SegmentView.Location(
                        it.route.origin.name,
                        it.route.origin.code
                    ),
                    destination = SegmentView.Location(
                        it.route.destination.name,
                        it.route.destination.code
                    ),
                    airline = SegmentView.Airline(
                        image = DrawableState.Value(
                            value = DrawableResource.Named(getAirlineIconResourceName(it.airline.code)),
                        ),
                        name = it.airline.name,
                        flightNumber = it.flightNumber,
                        fareClass = it.cabinClassName.getTextValue(),
                        warnings = it.airlineRelatedWarnings.map { warning -> warning.warning.getHtmlValue() }
                    ),
                    duration = it.duration,
                    departureTime = textValue(
                        R.string.single_argument,
                        TimeArg(it.departure.toLocalTime(), TextResource.TimeFormat.ShortTime)
                    ),
                    departureDate = textValue(
                        R.string.single_argument,
                        DateArg(it.departure.toLocalDate(), DateFormat.DateShort)
                    ),
                    arrivalTime = textValue(
                        R.string.single_argument,
                        TimeArg(it.arrival.toLocalTime(), TextResource.TimeFormat.ShortTime)
                    ),
                    arrivalDate = textValue(
                        R.string.single_argument,
                        DateArg(it.arrival.toLocalDate(), DateFormat.DateShort)
                    ),
                    warnings = it.warnings.map { warning -> warning.toView(onSelfTransferClicked) }
                )
            },
            warnings = warnings.map { it.toView(onSelfTransferClicked) }
        )
    }
}

/**
 * The clickability test is a plain substring match on the raw warning text, so the link must
 * appear in it exactly. The argument passed to the click handler is ignored.
 */
fun com.eldevan.air.models.Warning.toView(
    onSelfTransferClicked: (() -> Unit)?
) = Warning(
    icon = com.eldevan.hopper_ui.views.icon.toView(icon),
    text = TextState.HtmlValue(
        warning,
        // Only warnings that link to the self-transfer page are clickable
        clickHandler = if (warning.contains("https://eldevan.com/comboflights/self-transfer")) {
            { _ -> onSelfTransferClicked?.invoke() }
        } else {
            null
        }
    )
)
