/*
 * Shows VIP support information in a bottom sheet dialog that is expanded to full height each time
 * it is shown. The view model and tracker are injected scoped. onCreateView inflates the binding,
 * and onViewCreated then hands the view model's state and a close action to the layout. One-off
 * effects from the view model go through consume: a loaded offer is reported to the tracker, and a
 * close effect dismisses the sheet. newInstance stores the shop context id in the fragment
 * arguments.
 */
package com.eldevan.mountainview.air.book.steps.vipsupport

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.book.models.VipSupportOffer
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.R
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.mountainview.databinding.FragmentVipSupportInfoBinding
import com.eldevan.navigation.injectScoped

class VipSupportInfoFragment : BottomSheetDialogFragment() {

    private val viewModel: VipSupportInfoViewModel by injectScoped()
    private val tracker: Tracker by injectScoped()
    /**
     * Assigned in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var dataBinding: FragmentVipSupportInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_vip_support_info,
                container,
                false)

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.state = viewModel.state.mapNotNull { it }
        dataBinding.setOnClose { dismiss() }
        // Data binding needs a lifecycle owner to observe LiveData-style fields. Without it, state
        // changes would not refresh the layout.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // Every effect emitted while the observer is active is routed to consume.
        viewModel.effect.observe(this) {
            consume(it)
        }
    }

    /**
     * A loaded offer is reported once per emitted effect. Close dismisses the sheet the same way
     * the close button does.
     */
    fun consume(effect: Effect) {
        when (effect) {
            is Effect.VipSupportOfferLoaded -> tracker.onVipSupportViewedInfo(effect.vipSupportOffer)
            is Effect.Close -> dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Full-height setup is done in the show listener, so it runs each time the dialog is shown
        // rather than when it is created.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener { setupFullHeight() }
        }
    }

    companion object {
        fun newInstance(shopContextId: String) =
                VipSupportInfoFragment().apply {
                    // The context id is stored under the literal key "contextIdKey".
                    arguments = bundleOf("contextIdKey" to shopContextId)
                }
    }

    /**
     * The module provides this interface with VipSupportInfoTrackerImpl.
     */
    interface Tracker {
        fun onVipSupportViewedInfo(vipSupportOffer: VipSupportOffer)
    }
}
