/*
 * Shows the best-price details screen by inflating a data-bound layout and pushing each State from
 * the view model into the binding. A banner call-to-action effect becomes a tracking call followed
 * by a coordinator callback. The view model, coordinator and tracker come lazily from Koin, each
 * keyed on the host activity.
 */
package com.eldevan.air.search.common.bestprice.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.air.search.R
import com.eldevan.air.search.common.bestprice.BestPriceCoordinator
import com.eldevan.air.search.databinding.FragmentBestPriceDetailsBinding
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class BestPriceReviewDetailsFragment : Fragment() {

    /**
     * Resolved on first use with the host activity, so it must not be read before the fragment is
     * attached; the module returns the activity-scoped instance.
     */
    private val viewModel by lazy { getKoin().get<BestPriceReviewDetailsViewModel> { parametersOf(activity) } }
    private val coordinator by lazy { getKoin().get<BestPriceCoordinator> { parametersOf(activity) } }
    private val tracker by lazy { getKoin().get<Tracker> { parametersOf(activity) } }

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var bindings: FragmentBestPriceDetailsBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        bindings = DataBindingUtil.inflate(inflater, R.layout.fragment_best_price_details, container, false)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindings.lifecycleOwner = viewLifecycleOwner

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are not duplicated when it is recreated.
        viewModel.state.observe(viewLifecycleOwner) { bindings.setState(it) }
        viewModel.effect.observe(viewLifecycleOwner) {
            when (it) {
                is Effect.BannerCtaTapped -> {
                    // Tracking runs before navigation and uses the screen value carried by the
                    // effect.
                    tracker.onTappedMoreInfo(it.screen)
                    coordinator.onMoreInfo()
                }
            }
        }
    }

    interface Tracker {
        fun onTappedMoreInfo(screen: String)
    }
}
