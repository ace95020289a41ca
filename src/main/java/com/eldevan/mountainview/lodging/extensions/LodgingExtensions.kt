/*
 * Builds display state for lodging views: a promotion badge from hotel badges, a guest-count label
 * and a selected-room label. When nothing should be shown, they return TextState.Gone or null.
 */
package com.eldevan.mountainview.lodging.extensions

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getDrawable
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.textValue
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.PassengerType
import com.eldevan.mountainview.lodging.impossiblyfast.model.HopperBadge
import com.eldevan.mountainview.lodging.views.badge.Badge

fun getHotelPromotionBadge(badges: List<HopperBadge>): Badge? {
    // Only the first Promoted badge is used. If none is found, the function returns null.
    val badge = badges.firstOrNull { it.type is HopperBadge.Type.Promoted } ?: return null

    // Generic branding takes server-supplied hex colors, while Stars and Unknown use fixed palette
    // colors.
    val (textColor, badgeColor) = when ( val promotedType = (badge.type as? HopperBadge.Type.Promoted)?.hotelPromotionBrandingType ) {
        is HopperBadge.HotelPromotionBrandingType.Generic -> {
            ColorResource.Hex(promotedType.textColor.hex) to ColorResource.Hex(promotedType.badgeColor.hex)
        }
        is HopperBadge.HotelPromotionBrandingType.Stars -> {
            ColorResource.Id(R.color.yellow_50) to ColorResource.Id(R.color.yellow_20)
        }
        is HopperBadge.HotelPromotionBrandingType.Unknown -> {
            ColorResource.Id(R.color.white) to ColorResource.Id(R.color.green_50)
        }
        else -> null to null
    }

    // Only textColor is checked, because every branch that sets it also sets badgeColor. Any other
    // branding type leaves both null, so no badge is returned.
    return if(textColor != null){
        Badge(
            icon = Badge.HopperPicksBadgeIcon,
            text = badge.text.getHtmlValue(),
            textColor = textColor,
            background = DrawableState.Value(
                R.drawable.background_hotel_promotion_shape_solid.getDrawable(),
                tint = badgeColor
            )
        )
    } else {
        null
    }
}

fun LodgingGuestCount.getTextValue(logger: Logger): TextState {
    // Zero counts are dropped and types are sorted by enum ordinal. For example, {CHILD=2,
    // ADULT=1} becomes adult then child.
    val availableTypeCount: List<Map.Entry<PassengerType, Int>> = typeCounts
        .filter { (_, count) -> count > 0 }
        .entries
        .sortedWith(compareBy { it.key.ordinal })

    val infos: List<TextState> = availableTypeCount.map { (type, count) ->
        when (type) {
            PassengerType.ADULT -> {
                textValue(
                    id = R.plurals.adult,
                    quantity = count,
                    args = *arrayOf(TextResource.FormatArg.NumeralArg(count)))
            }
            PassengerType.CHILD -> {
                textValue(
                    id = R.plurals.child,
                    quantity = count,
                    args = *arrayOf(TextResource.FormatArg.NumeralArg(count)))
            }
        }
    }

    // Two entries are joined through the comma_separated string, for example "1 adult" and "2
    // children".
    return when (infos.size) {
        1 ->  infos[0]
        2 -> TextState.HtmlValue(
            R.string.comma_separated,
            listOf(
                TextResource.FormatArg.TextStateArg(infos[0]),
                TextResource.FormatArg.TextStateArg(infos[1])))
        else -> {
            // The when above handles only ADULT and CHILD, so at most two entries exist. This
            // branch is reached only when every count is zero or the map is empty.
            logger.e("$this guest type count ${infos.size} is not in set (1, 2)")
            TextState.Gone
        }
    }
}
/**
 * A null room name hides the label whatever the refundable value is. Otherwise, refundable picks
 * which string wraps the name.
 */
fun roomTextValue(roomName: String?, refundable: Boolean): TextState {
    return when {
        roomName != null -> when {
            refundable -> TextState.HtmlValue(
                R.string.lodging_selected_room_refundable,
                listOf(TextResource.FormatArg.GeneralArg(roomName))
            )
            else -> TextState.HtmlValue(
                R.string.lodging_selected_room_non_refundable,
                listOf(TextResource.FormatArg.GeneralArg(roomName))
            )
        }
        else -> TextState.Gone
    }
}
