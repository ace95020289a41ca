/*
 * Shows a bottom sheet on the flight list activity with a title, a subtitle and two call-to-action
 * buttons, all taken from the constructor. The layout is inflated and bound once in init. Continue
 * closes the sheet and then runs the optional callback. Cancel only closes the sheet.
 */
package com.eldevan.air.vi.views

import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldevan.air.search.flights.list.NGSFlightListActivity
import com.eldevan.air.vi.views.databinding.ExclusiveFaresTakeoverViewBinding
import com.eldevan.databinding.getTextValue

internal class ExclusiveFaresTakeover(context: NGSFlightListActivity, maintitle: String?, subtitle: String?, continueCtaText: String?, cancelCtaText: String?, val onContinueClicked: (() -> Unit)?) :
    BottomSheetDialog(context, R.style.TransparentBottomSheetDialogTheme) {

    init {
        val exclusiveFaresTakeoverViewBinding = DataBindingUtil.inflate<ExclusiveFaresTakeoverViewBinding>(layoutInflater, R.layout.exclusive_fares_takeover_view, null, false, null)
        // Ties the binding's lifecycle-aware updates to the host activity.
        exclusiveFaresTakeoverViewBinding.lifecycleOwner = context
        // The sheet is dismissed before the callback runs, so the callback never sees the sheet
        // still open.
        exclusiveFaresTakeoverViewBinding.setOnContinue {
            dismiss()
            onContinueClicked?.invoke()
        }
        exclusiveFaresTakeoverViewBinding.setOnCancel {
            dismiss()
        }
        exclusiveFaresTakeoverViewBinding.setMaintitle(getTextValue(maintitle))
        exclusiveFaresTakeoverViewBinding.setSubtitle(getTextValue(subtitle))
        exclusiveFaresTakeoverViewBinding.setContinueCtaText(getTextValue(continueCtaText))
        exclusiveFaresTakeoverViewBinding.setCancelCtaText(getTextValue(cancelCtaText))
        setContentView(exclusiveFaresTakeoverViewBinding.root)
    }
}
