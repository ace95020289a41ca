/*
 * Shows the prediction alert as a dialog. The fragment inflates the data-bound layout, binds it to
 * the view model's state and observes its effects. It dismisses itself when CTATapped arrives.
 */
package com.eldevan.air.xsell.views.smokeTestBanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.eldevan.air.xsell.views.R
import com.eldevan.air.xsell.views.databinding.FragmentXsellPredictionAlertBinding
import com.eldevan.mountainview.core.SafeDialogFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class XSellSmokeTestFragment : SafeDialogFragment() {

    private lateinit var bindings: FragmentXsellPredictionAlertBinding
    /**
     * Koin resolves this lazily on first access, which happens in onViewCreated, and passes the
     * activity and this fragment as parameters.
     */
    private val viewModel: XSellPredictionBannerViewModel by inject { parametersOf(activity, this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        bindings = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_xsell_prediction_alert,
            container,
            false
        )
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using the view's lifecycle, not the fragment's, stops binding updates once the view is
        // destroyed.
        bindings.lifecycleOwner = viewLifecycleOwner
        bindings.state = viewModel.state
        // The observer is tied to viewLifecycleOwner, so a recreated view registers a fresh
        // observer while the old one is dropped.
        viewModel.effect.observe(viewLifecycleOwner) { consume(it) }
    }

    fun consume(effect: Effect) {
        when (effect) {
            Effect.CTATapped -> {
                dismiss()
            }
        }
    }

    companion object {
        fun instance(): XSellSmokeTestFragment {
            return XSellSmokeTestFragment()
        }
    }
}
