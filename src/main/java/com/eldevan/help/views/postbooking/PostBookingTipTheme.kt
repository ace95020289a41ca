/*
 * The two visual themes that the tip screen's UI state can carry.
 */
package com.eldevan.help.views.postbooking

sealed class PostBookingTipTheme {
    object Default : PostBookingTipTheme()
    object Light : PostBookingTipTheme()
}
