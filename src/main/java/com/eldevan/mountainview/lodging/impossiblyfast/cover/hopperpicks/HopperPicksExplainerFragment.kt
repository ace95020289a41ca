/*
 * Shows an explainer as a bottom sheet whose content comes from an injected view model. The view
 * is inflated through data binding, then each emitted State is bound to it and each CloseModal
 * effect dismisses the sheet. Both observations use the view lifecycle, so they stop when the view
 * is destroyed.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.FragmentHopperPicksExplainerBinding
import com.eldevan.navigation.isScopeInvalid
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class HopperPicksExplainerFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: FragmentHopperPicksExplainerBinding

    /**
     * Resolved lazily through Koin on first use, with this fragment as parameter.
     */
    private val viewModel: HopperPicksExplainerViewModel by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet dismisses itself at creation when isScopeInvalid reports true.
        if (isScopeInvalid()) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_hopper_picks_explainer,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner) { state: HopperPicksExplainerView.State ->
            binding.setState(state)
            binding.lifecycleOwner = viewLifecycleOwner
        }

        viewModel.effect.observe(viewLifecycleOwner) { effect: HopperPicksExplainerView.Effect ->
            when (effect) {
                is HopperPicksExplainerView.Effect.CloseModal -> dismiss()
            }
        }
    }
}
