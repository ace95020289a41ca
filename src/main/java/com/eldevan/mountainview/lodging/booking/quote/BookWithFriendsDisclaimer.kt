/*
 * Bundles a title and message into a Parcelable value that can be passed between Android
 * components.
 */
package com.eldevan.mountainview.lodging.booking.quote

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookWithFriendsDisclaimer(val title: String, val message: String): Parcelable
