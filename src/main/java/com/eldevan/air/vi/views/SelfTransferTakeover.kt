/*
 * Shows a bottom sheet on the slice confirmation screen about a self transfer, built once in init.
 * Only a continue handler is bound here, and it closes the sheet before running the optional
 * callback.
 */
package com.eldevan.air.vi.views

import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.confirmation.SliceConfirmationActivity
import com.eldevan.air.vi.views.databinding.SelfTransferTakeoverViewBinding

class SelfTransferTakeover(context: SliceConfirmationActivity<*>, sliceDirection: SliceDirection, val onContinueClicked: (() -> Unit)?) : BottomSheetDialog(context, R.style.TransparentBottomSheetDialogTheme) {
    init {
        val selfTransferTakeoverViewBinding = DataBindingUtil.inflate<SelfTransferTakeoverViewBinding>(layoutInflater, R.layout.self_transfer_takeover_view, null, false, null)
        selfTransferTakeoverViewBinding.lifecycleOwner = context
        selfTransferTakeoverViewBinding.setOnContinue {
            dismiss()
            onContinueClicked?.invoke()
        }
        // The binding turns this value into the outbound or return confirm text on the continue
        // button.
        selfTransferTakeoverViewBinding.setTripPart(sliceDirection)
        setContentView(selfTransferTakeoverViewBinding.root)
    }
}
