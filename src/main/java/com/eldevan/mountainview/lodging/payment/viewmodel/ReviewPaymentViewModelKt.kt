/*
 * Turns lodging model values into display state: a star rating becomes plural-formatted HTML text
 * or Gone, and an inline protection offer becomes LodgingGenericOfferData with view-ready badges,
 * HTML texts and itemized benefits.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.htmlValue
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.toManagerModel
import com.eldevan.hopper_ui.views.badges.toView
import com.eldevan.hopper_ui.views.icon.toView
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.quote.LodgingProtectionGenericInlineOffer
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.views.ItemizedItem

public fun StarRating.getTextValue(): TextState {
  return when (this) {
    // NOT_AVAILABLE, or any rating whose toInt() gives null, yields Gone; otherwise the number
    // picks the plural form and is also formatted in, so 4 gives the plural string for 4.
    StarRating.NOT_AVAILABLE -> TextState.Gone
    else ->
      toInt()?.let { htmlValue(R.plurals.star_rating_without_dot, it, TextResource.FormatArg.NumeralArg(it)) } ?: TextState.Gone
  }
}

public fun LodgingProtectionGenericInlineOffer.toLodgingGenericOfferData(): LodgingGenericOfferData {
  // Accept and decline choices pass through unchanged; only ItemizedInformation benefits are kept,
  // each mapped from its optional icon and HTML title.
  return LodgingGenericOfferData(acceptChoice, declineChoice, badges.map { it.toManagerModel().toView() }, title.getHtmlValue(), introText.getHtmlValue(), benefits.filterIsInstance<ContentModelData.Component.ItemizedInformation>().map { ItemizedItem(toView(it.icon?.toManagerModel()), it.title.getHtmlValue()) })
}
