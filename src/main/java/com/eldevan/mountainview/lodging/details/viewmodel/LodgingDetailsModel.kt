package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStyleResource
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.getHtmlValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.details.amenities.AmenityViewModel
import com.eldevan.mountainview.lodging.lodging.model.Amenity
import com.eldevan.mountainview.lodging.lodging.model.AnnouncementBanner
import com.eldevan.mountainview.lodging.lodging.model.PopularAmenity
import com.eldevan.mountainview.lodging.viewmodel.AmenityTypeViewModel
import com.eldevan.mountainview.lodging.viewmodel.PopularAmenityTypeViewModel
import com.eldevan.mountainview.views.StyledText
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner

/**
 * The banner is informational only. The primary CTA has a hidden icon and no click listener, and
 * there is no secondary CTA. Title and body are rendered as HTML.
 */
fun AnnouncementBanner.toFlatAnnouncementBanner(): FlatAnnouncementBanner {
    return FlatAnnouncementBanner(
            icon = DrawableState.Value(
                    DrawableResource.Id(R.drawable.icon_system_bedpreselected),
                    tint = ColorResource.Attr(android.R.attr.textColorPrimary)
            ),
            title = TextState.HtmlValue(title),
            body = TextState.HtmlValue(body),
            primaryCta = FlatAnnouncementBanner.PrimaryCta(
                    iconState = TextState.gone,
                    linkClickListener = null
            ),
            secondaryCta = null,
            backgroundColor = ColorResource.Attr(android.R.attr.textColorSecondary)
    )
}

/**
 * Regular amenities render their details as an HTML description, unlike popular amenities below.
 */
private fun Amenity.toAmenityViewModel(
    tint: ColorResource,
    textStyleResource: TextStyleResource,
    layoutId: Int,
    onAmenitiesClicked: () -> Unit): AmenityViewModel {
    // The icon comes from the amenity type mapping. It is always visible and takes the caller's
    // tint.
    val amenityTypeViewModel = AmenityTypeViewModel.fromAmenityType(amenity)
    return AmenityViewModel(
        icon = DrawableState.Value(DrawableResource.Id(amenityTypeViewModel.iconResId),
            visibility = Visibility.Visible, tint = tint),
        amenityName = StyledText(TextState.Value(displayName), textStyleResource),
        amenityDescription = details.getHtmlValue(),
        layoutId = layoutId,
        onAmenityClicked = onAmenitiesClicked,
    )
}

/**
 * Popular amenities always hide the description row. Only the icon and styled name are shown.
 */
private fun PopularAmenity.toAmenityViewModel(
    tint: ColorResource,
    textStyleResource: TextStyleResource,
    layoutId: Int,
    onAmenitiesClicked: () -> Unit): AmenityViewModel {
    val amenityTypeViewModel = PopularAmenityTypeViewModel.fromAmenityType(amenity)
    return AmenityViewModel(
        icon = DrawableState.Value(DrawableResource.Id(amenityTypeViewModel.iconResId),
            visibility = Visibility.Visible, tint = tint),
        amenityName = StyledText(TextState.Value(displayName), textStyleResource),
        amenityDescription = TextState.gone,
        layoutId = layoutId,
        onAmenityClicked = onAmenitiesClicked,
    )
}
