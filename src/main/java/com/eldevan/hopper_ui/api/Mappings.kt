/*
 * Converts API content models into the matching com.eldevan.hopper_ui.model types through
 * toManagerModel extension functions. Optional nested parts such as icons, illustrations and
 * images are converted only when present; otherwise null is passed on. Each mapping calls the
 * mappings of its children, so a banner's image and icon go through their own converters.
 */
package com.eldevan.hopper_ui.api

import com.eldevan.hopper_ui.api.level1.toManagerModel
import com.eldevan.hopper_ui.model.Badge
import com.eldevan.hopper_ui.model.Icon
import com.eldevan.hopper_ui.model.ItemizedInformation
import com.eldevan.hopper_ui.model.level1.IconOrIllustration
import com.eldevan.hopper_ui.model.level3.AnnouncementBanner

// Model mappings
fun ContentModelData.Component.Badge.toManagerModel(): Badge = Badge(text, color, style)

/**
 * The receiver is fully qualified because the imported model Icon has the same simple name.
 */
fun com.eldevan.hopper_ui.api.level0.Icon.toManagerModel(): Icon = Icon(name, tintColor)

fun ContentModelData.Component.ItemizedInformation.toManagerModel(): ItemizedInformation = ItemizedInformation(
    icon?.toManagerModel(),
    title,
)

/**
 * Icon and illustration are mapped separately, so either one, both or neither may come out null.
 */
fun com.eldevan.hopper_ui.api.level1.IconOrIllustration.toManagerModel(): IconOrIllustration = IconOrIllustration(
    icon?.toManagerModel(),
    illustration?.toManagerModel(),
)
/**
 * Only image and accessoryIcon are converted; every other field is copied unchanged by name.
 */
fun ContentModelData.Component.AnnouncementBanner.toManagerModel(): AnnouncementBanner = AnnouncementBanner(
    uniqueId = uniqueId,
    image = image?.toManagerModel(),
    title = title,
    message = message,
    ctaText = ctaText,
    accessoryIcon = accessoryIcon?.toManagerModel(),
    backgroundColor = backgroundColor
)

/**
 * Keeps the order and size of the list, so an empty input gives an empty list.
 */
fun List<ContentModelData.Component.ItemizedInformation>.toManagerModel(): List<ItemizedInformation> = map { it.toManagerModel() }
