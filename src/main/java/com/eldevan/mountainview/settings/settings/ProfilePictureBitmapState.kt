/*
 * Reducer that converts the given Android bitmap to a Compose image bitmap and stores it as the
 * profile picture, leaving the rest of the state as it was.
 */
package com.eldevan.mountainview.settings.settings

import android.graphics.Bitmap

import androidx.compose.ui.graphics.asImageBitmap

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState

class ProfilePictureBitmapState(
    private val delegate: SettingsViewModelDelegate,
    private val bitmap: Bitmap
) : Function1<InnerState, Change<InnerState, Effect>> {

    override fun invoke(current: InnerState): Change<InnerState, Effect> {
        val next = current.copy(
            profilePictureBitmap = bitmap.asImageBitmap()
        )
        return delegate.asChange(next)
    }

}
