/*
 * Displays the best-price banners held by the view model's state in a data-bound layout. It also
 * turns the view model's banner effects into a tracking call followed by coordinator navigation.
 * The layout is inflated in onCreateView, and both observers are registered in onViewCreated
 * against the view lifecycle, so they stop when the view is destroyed.
 */
package com.eldevan.air.search.common.bestprice.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.air.search.R
import com.eldevan.air.search.common.bestprice.BestPriceCoordinator
import com.eldevan.air.search.databinding.FragmentFlightlistBestPriceBannersBinding
import com.eldevan.navigation.unsafeInjectScoped

class BestPriceFlightsBannerFragment : Fragment() {

    private val viewModel by unsafeInjectScoped<BestPriceBannerViewModel>()
    private val coordinator by unsafeInjectScoped<BestPriceCoordinator>()
    private val tracker by unsafeInjectScoped<Tracker>()

    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    private lateinit var bindings: FragmentFlightlistBestPriceBannersBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindings = DataBindingUtil.inflate(inflater, R.layout.fragment_flightlist_best_price_banners, container, false)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData-backed expressions in the layout refresh, and ties them to the view
        // lifecycle rather than the fragment's.
        bindings.lifecycleOwner = viewLifecycleOwner
        viewModel.state.observe(viewLifecycleOwner) { state ->
            bindings.banners = state.banners
        }
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is Effect.BannerCtaTapped -> {
                    // The tap is tracked before navigating, using the screen name carried by the
                    // effect.
                    tracker.onTappedFlightsBanner(effect.screen)
                    coordinator.onMoreInfo()
                }
            }
        }
    }

    /**
     * Receives banner tap events; its implementation is resolved through the same scoped injection
     * as the view model.
     */
    interface Tracker {
        fun onTappedFlightsBanner(screen: String)
    }

}
