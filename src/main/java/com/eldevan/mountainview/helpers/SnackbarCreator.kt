/*
 * Holds a snackbar's text, duration and optional left drawable resource, and is Parcelable so it
 * can be written to a Parcel or Bundle.
 */
package com.eldevan.mountainview.helpers

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class SnackbarCreator(
        val text: String,
        val duration: Int,
        @DrawableRes val drawableLeft: Int? = null,
) : Parcelable {

    companion object {
        const val SnackbarCreatorKey = "SnackbarCreatorKey"
    }

}
