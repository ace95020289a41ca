/*
 * Hosts the refund prompt as a bottom sheet whose binding data the host fragment assigns after
 * showing it. The binding is created in onCreateView and held in a public lateinit field, so it
 * can be read only once the view exists.
 */
package com.eldevan.air.pricefreeze.refund

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.databinding.FragmentPriceFreezeRefundPromptBinding
import com.eldevan.mountainview.bottomsheets.setupFoldUpHeight

class PriceFreezeRefundPromptFragment : BottomSheetDialogFragment() {

    lateinit var dataBinding: FragmentPriceFreezeRefundPromptBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState).apply {
                // Runs once the sheet is shown; the as? cast skips the height setup if the dialog
                // is not a BottomSheetDialog.
                setOnShowListener { dialogInterface ->
                    (dialogInterface as? BottomSheetDialog)?.apply {
                        setupFoldUpHeight(false, 3)
                    }
                }
            }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The host writes refundPromptView into this binding right after showNow, so inflation has
        // to happen here.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_freeze_refund_prompt, container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.lifecycleOwner = this@PriceFreezeRefundPromptFragment
    }
}
