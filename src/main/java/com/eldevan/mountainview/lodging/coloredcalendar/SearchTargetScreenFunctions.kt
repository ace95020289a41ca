/*
 * Maps a stored integer to the screen a search should lead to, and that screen to its interaction
 * target type.
 */
@file:JvmName("SearchTargetScreenKt")

package com.eldevan.mountainview.lodging.coloredcalendar

import com.eldevan.mountainview.lodging.ui.interactions.TargetType

/**
 * Null or an integer matching no constant's value gives Unknown; if values repeat, the first
 * constant in declaration order wins.
 */
fun Int?.getSearchTargetScreen(): SearchTargetScreen {
    return if (this != null) {
        SearchTargetScreen.values().find { it.value == this }
            ?: SearchTargetScreen.Unknown
    } else SearchTargetScreen.Unknown
}

fun SearchTargetScreen.getTargetType(
): TargetType? {
    // The when must cover every constant, so a new constant needs a branch here; Unknown has no
    // target type and returns null.
    return when (this) {
        SearchTargetScreen.HotelsList -> TargetType.LodgingList
        SearchTargetScreen.HotelsListMap -> TargetType.LodgingListMap
        SearchTargetScreen.HotelsCover -> TargetType.LodgingCover
        SearchTargetScreen.HomeScreen -> TargetType.HomeScreen
        SearchTargetScreen.Unknown -> null
    }
}
