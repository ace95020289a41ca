/*
 * Hosts the best-price prediction banner by inflating a data-bound layout and tying the
 * view-model's streams to the view's lifecycle. Each state update goes straight into the binding.
 * A call-to-action tap effect is reported to the tracker and then handed to the coordinator.
 */
package com.eldevan.air.search.common.bestprice.prediction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.air.search.R
import com.eldevan.air.search.common.bestprice.BestPriceCoordinator
import com.eldevan.air.search.databinding.FragmentPredictionBestPriceBinding
import com.eldevan.navigation.unsafeInjectScoped

class BestPricePredictionBannerFragment : Fragment() {
    private val viewModel: BestPricePredictionBannerViewModel by unsafeInjectScoped()
    private val coordinator: BestPriceCoordinator by unsafeInjectScoped()
    private val tracker: Tracker by unsafeInjectScoped()

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var bindings: FragmentPredictionBestPriceBinding

    interface Tracker {
        fun onTappedPredictionMoreInfo()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindings = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_prediction_best_price,
            container,
            false,
        )
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData-backed expressions in the layout refresh only while the view is alive.
        bindings.lifecycleOwner = viewLifecycleOwner
        // Observing with viewLifecycleOwner drops observers when the view is destroyed, so a
        // recreated view doesn't stack duplicate observers.
        viewModel.state.observe(viewLifecycleOwner) { bindings.setState(it) }
        viewModel.effect.observe(viewLifecycleOwner) {
            when (it) {
                is Effect.BannerCtaTapped -> {
                    // The tap is tracked before the coordinator acts on it.
                    tracker.onTappedPredictionMoreInfo()
                    coordinator.onMoreInfo()
                }
            }
        }
    }
}
