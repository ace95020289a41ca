/*
 * Shows a bottom sheet that expands to full height and shows view-model state through data
 * binding. It also reacts to one-shot effects from the view model. onCreateView inflates the
 * layout, and onViewCreated then subscribes to both streams, so the binding already exists before
 * any state is rendered. Each effect either dismisses the sheet or opens a terms URL through the
 * browser navigator in a framed web view.
 */
package com.eldevan.mountainview.lodging.payment.vip

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.FragmentVipInformationBinding
import com.eldevan.mountainview.lodging.payment.vip.viewmodel.VipInformationViewModel
import com.eldevan.navigation.injectScoped

class VipInformationFragment : BottomSheetDialogFragment() {

    /**
     * This is assigned in onCreateView, and as a lateinit property it throws if read before then.
     */
    lateinit var binding: FragmentVipInformationBinding

    val viewModel: VipInformationViewModel by injectScoped()
    val browserNavigator by injectScoped<BrowserNavigator>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vip_information, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emitted state replaces the binding's state variable, and the layout takes its
        // values from that object.
        viewModel.state.observe(this) { it.render() }
        viewModel.effect.observe(this) { it.consume() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Expand the bottom sheet to full height once it is shown
            setOnShowListener {
                setupFullHeight()
            }
        }
    }

    fun VipInformationViewModel.State.render() {
        binding.state = this
    }

    private fun VipInformationViewModel.Effect.consume() {
        // AnswerSelected and Close share one branch, so both simply dismiss the sheet.
        when (this) {
            is VipInformationViewModel.Effect.AnswerSelected,
            is VipInformationViewModel.Effect.Close -> dismiss()
            is VipInformationViewModel.Effect.TermsAndConditionsClick -> browserNavigator.openLinkInFramedWebView(url)
        }
    }

    companion object {
        const val LODGING_MORE_VIP_DATA = "lodging_more_vip_data"
    }
}
