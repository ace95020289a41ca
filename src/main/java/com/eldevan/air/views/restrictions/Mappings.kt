/*
 * Converts a slice's restriction model into the SliceRestrictionsState shown by the restrictions
 * view. The top-level mapper builds an optional header, two wifi rows from VipInfo and one
 * Restriction per category present, handing penalties, baggage and other entries to the
 * toRestriction overloads. Shared helpers turn availability into an icon, warning level into a
 * text style, and rich warnings into an information link. onInfoLinkTapped is a factory: it is
 * called while mapping, with the url and type, and the function it returns is what the link keeps.
 */
package com.eldevan.air.views.restrictions

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.restriction.GeneralRestriction
import com.eldevan.air.models.restriction.PenaltyFee
import com.eldevan.air.models.restriction.PenaltyRestriction
import com.eldevan.air.models.restriction.RestrictionAvailability
import com.eldevan.air.models.restriction.RestrictionWarningLevel
import com.eldevan.air.models.restriction.SliceRestrictions
import com.eldevan.air.models.toSliceDirectionNonNull
import com.eldevan.air.views.R
import com.eldevan.air.views.getDrawableState
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStyleResource
import com.eldevan.databinding.htmlValue
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.views.icon.toView
import com.eldevan.mountainview.views.StyledText

/**
 * Each row is left null when its source field is null, so the state carries only the categories
 * the model has; other is the one exception and becomes an empty list instead.
 */
fun SliceRestrictions.toSliceRestrictionsState(
    includeHeader: Boolean,
    basicWifiVip: VipInfo?,
    onInfoLinkTapped: (url: String, RestrictionType) -> () -> Unit
): SliceRestrictionsState {
    val header = if (includeHeader) {
        // One-way and round-trip slices get a title that names only the destination, using
        // select_outbound_flight for Outbound and select_return_flight for any other direction.
        // Every other slice part falls back to an HTML "from origin to destination" string.
        val text = if (slicePart is SlicePart.OneWay || slicePart is SlicePart.RoundTrip) {
            TextState.Value(
                if (slicePart.toSliceDirectionNonNull() == SliceDirection.Outbound) R.string.select_outbound_flight else R.string.select_return_flight,
                listOf(TextResource.FormatArg.GeneralArg(slice.route.destination.name))
            )
        } else {
            htmlValue(
                R.string.select_flight_from_location_to_location,
                TextResource.FormatArg.GeneralArg(slice.route.origin.name),
                TextResource.FormatArg.GeneralArg(slice.route.destination.name)
            )
        }
        // The third value formats the brand into dot_brand.
        SliceRestrictionsState.SliceRestrictionHeader(
            text,
            slice.airline,
            TextState.Value(R.string.dot_brand, listOf(TextResource.FormatArg.GeneralArg(brand)))
        )
    } else {
        null
    }
    // The basic wifi row appears only when basicWifiVip, its pricing and basicSupport are all
    // non-null, and it never has an info link.
    val basicWifiRestriction = basicWifiVip?.pricing?.basicSupport?.let {
        SliceRestrictionsState.Restriction(
            it.icon.getDrawableState(),
            it.title.htmlValue,
            StyledText(it.subtitle.htmlValue, TextStyleResource.Id(R.style.SecondaryBodyCopy)),
            null
        )
    }
    // The toggle row needs only basicWifiVip to be non-null, so it can appear without the basic
    // row; the vipSupport values are passed through unconverted.
    val wifiVipState = basicWifiVip?.let {
        SliceRestrictionsState.RestrictionWithToggle(
            it.pricing.vipSupport.icon,
            it.pricing.vipSupport.title,
            it.pricing.vipSupport.subtitle,
            it.toggle
        )
    }
    val changePenalty: SliceRestrictionsState.Restriction? =
        restrictions?.changePenalty?.toRestriction(onInfoLinkTapped, RestrictionType.ChangePenalty)
    val cancelPenalty: SliceRestrictionsState.Restriction? =
        restrictions?.cancelPenalty?.toRestriction(onInfoLinkTapped, RestrictionType.CancelPenalty)

    // Carry-on and seat selection share one shape: a fixed title, the model's description styled
    // by its warning level, and a link only for a RichWarning.
    val carryOn = restrictions?.carryOn?.let {
        SliceRestrictionsState.Restriction(
            it.availability.toDrawableState(),
            TextState.Value(R.string.carry_on),
            StyledText(TextState.Value(it.description), it.warningLevel.toTextStyle()),
            it.warningLevel.toInformationLink(RestrictionType.CarryOn, onInfoLinkTapped)
        )
    }

    val baggage = restrictions?.baggage?.let {
        it.toRestriction(onInfoLinkTapped)
    }

    val seatSelection = restrictions?.seatSelection?.let {
        SliceRestrictionsState.Restriction(
            it.availability.toDrawableState(),
            TextState.Value(R.string.seat_selection),
            StyledText(TextState.Value(it.description), it.warningLevel.toTextStyle()),
            it.warningLevel.toInformationLink(RestrictionType.SeatSelection, onInfoLinkTapped)
        )
    }

    // Each entry goes through GeneralRestriction.toRestriction, and a null list becomes emptyList,
    // so the state always receives a list.
    val other = restrictions?.other?.let {
        it.map { it.toRestriction(onInfoLinkTapped) }
    } ?: emptyList()

    return SliceRestrictionsState(
        header,
        basicWifiRestriction,
        wifiVipState,
        changePenalty,
        cancelPenalty,
        carryOn,
        baggage,
        seatSelection,
        other
    )
}

/**
 * Here the link comes from the model's url rather than from its warning level, and it is left out
 * when url is null.
 */
fun GeneralRestriction.toRestriction(onInfoLinkTapped: (url: String, RestrictionType) -> () -> Unit) =
    SliceRestrictionsState.Restriction(
        availability.toDrawableState(),
        TextState.Value(title),
        StyledText(TextState.Value(body), warningLevel.toTextStyle()),
        url?.let { SliceRestrictionsState.InformationLink(it, onInfoLinkTapped(it, RestrictionType.Baggage)) }
    )

/**
 * Only Warn gets the alert style; every other level, RichWarning included, uses secondary body
 * copy.
 */
fun RestrictionWarningLevel.toTextStyle(): TextStyleResource.Id {
    return when (this) {
        is RestrictionWarningLevel.Warn -> TextStyleResource.Id(R.style.RestrictionAlert)
        else -> TextStyleResource.Id(R.style.SecondaryBodyCopy)
    }
}

/**
 * Example: a RichWarning with link L and type SeatSelection gives InformationLink(L,
 * onInfoLinkTapped(L, SeatSelection)), while any other level gives null.
 */
fun RestrictionWarningLevel.toInformationLink(
    type: RestrictionType,
    onInfoLinkTapped: (url: String, RestrictionType) -> () -> Unit
): SliceRestrictionsState.InformationLink? {
    return if (this is RestrictionWarningLevel.RichWarning) {
        SliceRestrictionsState.InformationLink(this.link, onInfoLinkTapped(this.link, type))
    } else null
}

fun PenaltyRestriction.toRestriction(
    onInfoLinkTapped: (url: String, RestrictionType) -> () -> Unit,
    restrictionType: RestrictionType
): SliceRestrictionsState.Restriction {
    // A banner icon, when present, replaces the availability icon; a banner without an icon still
    // falls back to the availability icon.
    val drawableState = banner?.icon?.let { toView(it) } ?: availability.toDrawableState()
    val restrictionBanner = banner
    // With a banner, its text is wrapped in a color tag named by tintColor and styled as secondary
    // copy whatever the warning level, so the fee is not shown.
    val text = if (restrictionBanner != null) {
        StyledText(
            TextState.HtmlValue("<color name='${restrictionBanner.tintColor}'>${restrictionBanner.text}</color>"),
            TextStyleResource.Id(R.style.SecondaryBodyCopy)
        )
    } else {
        // Without a banner, NoFee shows its message and HasFee formats cancel_fee_message. If
        // userFee is set, the fee and userFee first go through parenthetical2; otherwise the fee
        // is used alone. Example: fee "$50" with userFee "€45" becomes parenthetical2("$50",
        // "€45"), which then goes into cancel_fee_message.
        StyledText(
            when (val fee = penaltyFee) {
                is PenaltyFee.NoFee -> TextState.Value(fee.message)
                is PenaltyFee.HasFee -> textValue(
                    R.string.cancel_fee_message,
                    TextResource.FormatArg.TextStateArg(
                        fee.userFee?.let {
                            textValue(
                                R.string.parenthetical2,
                                TextResource.FormatArg.GeneralArg(fee.fee),
                                TextResource.FormatArg.GeneralArg(it)
                            )
                        } ?: fee.fee.textValue
                    )
                )
            },
            warningLevel.toTextStyle()
        )
    }
    return SliceRestrictionsState.Restriction(
        drawableState,
        TextState.Value(when (restrictionType) {
            // CancelPenalty gets the cancellations title and every other type gets changes, so
            // ChangePenalty takes the else branch.
            RestrictionType.CancelPenalty -> R.string.cancellations
            else -> R.string.changes
        }
            ),
        text,
        warningLevel.toInformationLink(restrictionType, onInfoLinkTapped)
    )
}

/**
 * The when is returned as an expression without else, so any new RestrictionAvailability value
 * needs a branch here to compile. Unavailable, Purchasable and UnknownRestriction are tinted
 * gray_30, while Included and ExtraPerk keep the drawable's own colors.
 */
fun RestrictionAvailability.toDrawableState(): DrawableState.Value {
    return when (this) {
        RestrictionAvailability.Unavailable -> DrawableState.Value(
            DrawableResource.Id(R.drawable.crossout_icon),
            tint = ColorResource.Id(R.color.gray_30)
        )
        RestrictionAvailability.Included -> DrawableState.Value(
            DrawableResource.Id(R.drawable.checkmark_icon)
        )
        RestrictionAvailability.Purchasable -> DrawableState.Value(
            DrawableResource.Id(R.drawable.ic_summary_money),
            tint = ColorResource.Id(R.color.gray_30)
        )
        RestrictionAvailability.ExtraPerk -> DrawableState.Value(
            DrawableResource.Id(R.drawable.ic_perks)
        )
        RestrictionAvailability.UnknownRestriction -> DrawableState.Value(
            DrawableResource.Id(R.drawable.ic_system_generic),
            tint = ColorResource.Id(R.color.gray_30)
        )
    }
}
