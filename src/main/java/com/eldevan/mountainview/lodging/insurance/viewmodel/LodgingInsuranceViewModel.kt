/*
 * Maps lodging insurance quote data into display models and declares the view model contract that
 * exposes them as state and effects. The banner mapper builds a fixed-style announcement; the
 * benefit mapper wraps each string for text binding.
 */
package com.eldevan.mountainview.lodging.insurance.viewmodel

import com.eldevan.mountainview.mvi.android.LiveDataViewModel
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceView.Effect
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.lodging_trip_insurance.R
import com.eldevan.mountainview.lodging.booking.quote.LodgingInsuranceBanner
import com.eldevan.mountainview.lodging.booking.quote.LodgingInsuranceBenefit
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

/**
 * Adds no members of its own; it fixes the state and effect types of the base view model.
 */
interface LodgingInsuranceViewModel : LiveDataViewModel<LodgingInsuranceView.State, Effect>

/**
 * Header and body render as HTML, and the call-to-action text is gone with no action or image, so
 * the banner only informs. The icon and the tint both use the theme's primary color attribute.
 */
fun LodgingInsuranceBanner.toFlatAnnouncement(): FlatAnnouncementBanner =
    FlatAnnouncementBanner(
        iconRes = DrawableState.Value(
            id = R.drawable.ic_info_solid,
            tint = ColorResource.Attr(R.attr.colorPrimary)
        ),
        title = TextState.HtmlValue(header),
        message = TextState.HtmlValue(body),
        ctaMessage = FlatAnnouncementBanner.PrimaryCta(
            text = TextState.gone,
            action = null
        ),
        imageCta = null,
        tintColor = ColorResource.Attr(R.attr.colorPrimary)
    )

/**
 * The icon type passes through unchanged.
 */
fun LodgingInsuranceBenefit.toBenefitItem(): LodgingInsuranceBenefitItem =
    LodgingInsuranceBenefitItem(
        title = TextResource.Value(title),
        subtitle = TextResource.Value(subtitle),
        fullText = TextResource.Value(fullText),
        benefitIconType = benefitIconType,
    )
