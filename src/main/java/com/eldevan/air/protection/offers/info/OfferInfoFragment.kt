/*
 * Shows an offer's info screen as a bottom sheet that expands to full height when shown. The
 * layout is inflated through data binding. Once the view exists, the binding gets the subclass's
 * view model state, a close handler that dismisses the sheet, and the view lifecycle owner.
 */
package com.eldevan.air.protection.offers.info

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.protection.R
import com.eldevan.air.protection.databinding.FragmentOfferInfoBinding
import com.eldevan.mountainview.bottomsheets.setupFullHeight

abstract class OfferInfoFragment : BottomSheetDialogFragment() {

    abstract val viewModel: OfferInfoViewModel
    /**
     * Assigned in onCreateView, so it can be used only from then on; onViewCreated depends on that
     * call order.
     */
    lateinit var binding: FragmentOfferInfoBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { this@OfferInfoFragment.setupFullHeight(true) }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentOfferInfoBinding>(
        inflater, R.layout.fragment_offer_info, container, false
    ).also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            state = viewModel.state
            onClose = View.OnClickListener { dismiss() }
            // The view lifecycle owner lets lifecycle-aware values bound in the layout update the
            // views only while the view exists.
            lifecycleOwner = viewLifecycleOwner
        }
    }
}
