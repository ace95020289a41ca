/*
 * Holds a tooltip's title and message, which Parcelize lets move through Android bundles and
 * intents.
 */
package com.eldevan.mountainview.lodging.booking.quote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LineInfoToolTip(val title: String, val message: String) : Parcelable
