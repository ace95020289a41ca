/*
 * Shows the learn-more content as a bottom sheet bound to a view model that each subclass
 * supplies. onCreateView inflates the data-binding layout and keeps the binding, which
 * onViewCreated then fills with the view model's state, a close handler that dismisses the sheet,
 * and the view's lifecycle owner.
 */
package com.eldevan.air.protection.offers.usermerchandise.learn

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.protection.R
import com.eldevan.air.protection.databinding.FragmentUserMerchandiseLearnMoreBinding
import com.eldevan.mountainview.bottomsheets.setupFullHeight

abstract class OfferLearnMoreFragment : BottomSheetDialogFragment() {

    abstract val viewModel: OfferLearnMoreViewModel
    lateinit var binding: FragmentUserMerchandiseLearnMoreBinding

    /**
     * The show listener holds setupFullHeight(false) back until the dialog is actually displayed,
     * not merely created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)
        .apply { setOnShowListener { this@OfferLearnMoreFragment.setupFullHeight(false) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<FragmentUserMerchandiseLearnMoreBinding>(
        inflater, R.layout.fragment_user_merchandise_learn_more, container, false
    )
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setState(viewModel.state)
        binding.setOnClose(View.OnClickListener { dismiss() })
        // Ties binding observation to the view lifecycle, so bound LiveData updates stop once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
