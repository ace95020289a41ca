/*
 * Converts the VIP data into display-ready screen state: each text field is wrapped as HTML text,
 * each benefit becomes an itemized row whose icon depends on its icon type, and a terms button is
 * built only when a terms URL exists. The caller supplies the click handler, so what opening the
 * terms does is decided outside this mapping.
 */
package com.eldevan.mountainview.lodging.payment.vip.viewmodel

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getDrawable
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.quote.LodgingBenefitIcon
import com.eldevan.mountainview.lodging.payment.viewmodel.LodgingMoreVipBenefitData
import com.eldevan.mountainview.lodging.payment.viewmodel.LodgingMoreVipData
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.DetailedItemizedItem

fun LodgingMoreVipData.toLodgingMoreVipDataFormatted(termsAndConditionsClick: () -> Unit) = LodgingMoreVipDataFormatted(
        title = TextState.HtmlValue(title),
        subtitle = TextState.HtmlValue(subtitle),
        addVip = TextState.HtmlValue(addVip),
        declineVip = TextState.HtmlValue(declineVip),
        detailedItemizedItems = benefits?.map { it.toDetailedItemizedItem() },
        termsAndConditionsCTA = termsAndConditionsUrl?.run {
            Cta(
                    text = getTextValue(R.string.terms_and_conditions),
                    onClick = termsAndConditionsClick
            )
        })

/**
 * Icon colours: MONEY and INFO use gray_20, CHECK uses green and UNAVAILABLE uses red.
 */
fun LodgingMoreVipBenefitData.toDetailedItemizedItem() = DetailedItemizedItem(
        icon = when (iconType) {
            LodgingBenefitIcon.MONEY -> DrawableState.Value(R.drawable.ic_lodging_money_solid.getDrawable(), tint = ColorResource.Id(R.color.gray_20))
            LodgingBenefitIcon.CHECK -> DrawableState.Value(R.drawable.ic_check_circle.getDrawable(), tint = ColorResource.Id(R.color.green))
            LodgingBenefitIcon.UNAVAILABLE -> DrawableState.Value(R.drawable.crossout_icon.getDrawable(), tint = ColorResource.Id(R.color.red))
            LodgingBenefitIcon.INFO -> DrawableState.Value(R.drawable.ic_system_info.getDrawable(), tint = ColorResource.Id(R.color.gray_20))
            // UNKNOWN gets the gone drawable state instead of an image.
            LodgingBenefitIcon.UNKNOWN -> DrawableState.gone
        },
        title = getHtmlValue(text),
        description = getHtmlValue(description))
