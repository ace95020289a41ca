/*
 * Adds a bottom sheet callback that calls the given function each time the sheet reaches the
 * hidden state and ignores sliding. The callback is registered on the behavior and also returned,
 * so a caller can keep it and remove it later.
 */
@file:JvmName("BaseRemoteUITakeoverKt")

package com.eldevan.remote_ui.android.views.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN

internal fun BottomSheetBehavior<ConstraintLayout>.addBottomSheetHidden(callback: () -> Unit) =
    object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                STATE_HIDDEN -> callback()
                else -> Unit
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

    }.also(::addBottomSheetCallback)
