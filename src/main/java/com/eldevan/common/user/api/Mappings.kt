package com.eldevan.common.user.api

import android.content.res.Resources
import android.util.DisplayMetrics

fun ProfilePicture.getUrl(resources: Resources): String? =
    formats[when (resources.displayMetrics.densityDpi) {
        DisplayMetrics.DENSITY_LOW,
        DisplayMetrics.DENSITY_DEFAULT -> "@1x"

        DisplayMetrics.DENSITY_TV,
        DisplayMetrics.DENSITY_HIGH -> "@1.5x"

        DisplayMetrics.DENSITY_260,
        DisplayMetrics.DENSITY_280,
        DisplayMetrics.DENSITY_300,
        DisplayMetrics.DENSITY_XHIGH -> "@2x"

        DisplayMetrics.DENSITY_340,
        DisplayMetrics.DENSITY_360,
        DisplayMetrics.DENSITY_400,
        DisplayMetrics.DENSITY_420,
        DisplayMetrics.DENSITY_XXHIGH -> "@3x"

        else                          -> "@4x"
    }]

/**
 * Given name and surname, separated by a space.
 */
fun User.getFullName(): String = "$givenName $surname"

/**
 * URL of the first picture named like the user's picture ("default" when the user has none), or
 * null when no picture matches.
 */
fun User.getProfileDrawableUrl(profilePictures: List<ProfilePicture>, resources: Resources): String? {
    val pictureName = profilePicture.ifEmpty { "default" }
    return profilePictures.firstOrNull { it.name == pictureName }?.getUrl(resources)
}
