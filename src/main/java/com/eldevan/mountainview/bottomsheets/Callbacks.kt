/*
 * Lets a bottom-sheet dialog fragment listen to slide and state changes with lambdas. The
 * extension finds the dialog's sheet container, wraps the lambdas in a callback and registers it
 * on that container's behavior. A null lambda makes its event a no-op.
 */
package com.eldevan.mountainview.bottomsheets

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.core.R

private class Callbacks(private val onSlide: ((View, Float) -> Unit)? = null,
                        private val onStateChanged: ((View, Int) -> Unit)? = null) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        onSlide?.invoke(bottomSheet, slideOffset)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        onStateChanged?.invoke(bottomSheet, newState)
    }
}

/**
 * Returns the registered callback, or null and registers nothing when there is no dialog yet or it
 * has no view with that id.
 */
fun BottomSheetDialogFragment.addCallbacks(onSlide: ((View, Float) -> Unit)? = null,
                                           onStateChanged: ((View, Int) -> Unit)? = null): BottomSheetBehavior.BottomSheetCallback? =
    dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
        Callbacks(onSlide, onStateChanged).apply {
            BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(this)
        }
    }
