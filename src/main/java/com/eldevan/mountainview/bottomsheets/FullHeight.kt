package com.eldevan.mountainview.bottomsheets

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.core.R

/**
 * Helper extension function to fold up bottom sheet
 * @param cancelable {Boolean} if set to true, then user can dismiss the fragment
 * @param state {Int} target state to fold up the bottom sheet
 */
fun BottomSheetDialogFragment.setupFoldUpHeight(
    cancelable: Boolean,
    state: Int
) {
    // Does nothing when the dialog or its design_bottom_sheet container does not exist yet, so
    // this only works once the dialog has been created.
    dialog?.let {
        val bottomSheet = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val d = BottomSheetBehavior.from(bottomSheet)
            // With collapsed skipped and hiding off, the sheet cannot be swiped away; it only
            // moves between expanded and the target state.
            d.skipCollapsed = true
            d.isHideable = false

            isCancelable = cancelable
            // fold the BottomSheet to a given target state
            d.setState(state)
        }
    }
}

/**
 * Helper extension function to show the content in wrapped height
 */
fun BottomSheetDialogFragment.setupWrappedHeight() {
    this.dialog.let {
        val bottomSheet = it?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            var sheetLayoutParams = sheet.layoutParams
            // Null layout params leave the height unchanged; reassigning them is what makes the
            // new height take effect.
            sheetLayoutParams?.let { p ->
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT
                sheet.layoutParams = p
            }
            val d = BottomSheetBehavior.from(sheet)
            d.skipCollapsed = true
            d.isHideable = true
            d.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}

/**
 * Helper extension function to show the content in full height
 * @param draggable {Boolean} if true (the default), user is allowed to drag from bottom
 */
fun BottomSheetDialogFragment.setupFullHeight(draggable: Boolean = true) {
    this.dialog.let {
        val bottomSheet = it?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            var sheetLayoutParams = sheet.layoutParams
            sheetLayoutParams?.let { p ->
                p.height = ViewGroup.LayoutParams.MATCH_PARENT
                sheet.layoutParams = p
            }
            val d = BottomSheetBehavior.from(sheet)
            d.skipCollapsed = true
            d.isHideable = true
            d.isDraggable = draggable

            d.state = BottomSheetBehavior.STATE_EXPANDED
            // skip the collapsed state: a collapsing sheet is hidden, a hidden sheet dismisses the fragment
            d.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(p0: View, p1: Float) {
                }

                override fun onStateChanged(p0: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {

                            this@setupFullHeight.dismiss()
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // Looks the sheet up again through the fragment's dialog; if the
                            // dialog is gone by then, the collapse is left as it is.
                            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                                ?.let { v ->
                                    BottomSheetBehavior.from(v)
                                        ?.setState(BottomSheetBehavior.STATE_HIDDEN)
                                }
                        }
                    }
                }
            })
        }
    }
}
