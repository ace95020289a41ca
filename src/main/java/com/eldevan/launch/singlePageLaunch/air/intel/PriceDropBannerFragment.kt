/*
 * Shows the price-drop banners from the view model's state in a data-bound layout. It also routes
 * each effect the view model emits to the tracker, always with the fixed home-screen target. CTA
 * taps are additionally passed to the coordinator. Koin resolves the view model, coordinator and
 * tracker lazily, with the hosting activity as parameter, so they are first touched only once the
 * view exists.
 */
package com.eldevan.launch.singlePageLaunch.air.intel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.launch.R
import com.eldevan.launch.databinding.FragmentPriceDropBannersBinding
import com.eldevan.priceintel.model.pricedrop.PriceDropOfferTarget
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PriceDropBannerFragment : Fragment() {

    companion object {
        /**
         * Every tracker call made by this fragment reports this target.
         */
        val screenTarget: PriceDropOfferTarget = PriceDropOfferTarget.HomeScreen
    }

    /**
     * Assigned in onCreateView; reading it before then throws, as it is lateinit.
     */
    lateinit var bindings: FragmentPriceDropBannersBinding
    /**
     * Resolved on first access; requireActivity throws if the fragment is detached at that moment.
     */
    private val viewModel: PriceDropBannerViewModel by inject { parametersOf(requireActivity()) }
    private val coordinator: PriceDropLaunchPageBannerCoordinator by inject { parametersOf(requireActivity()) }
    private val tracker: Tracker by inject { parametersOf(requireActivity()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_price_drop_banners,
            container,
            false
        )
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets layout bindings follow LiveData only while the view exists.
        bindings.lifecycleOwner = viewLifecycleOwner

        // Bound to the view lifecycle, so observers are dropped with the view and registered again
        // when it is recreated.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            bindings.banners = state.banners
        }

        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is Effect.BannerViewed -> tracker.onViewedBanner(effect.offer, screenTarget)
                is Effect.BannerCtaTapped -> {
                    // Tracking runs before the coordinator gets the tap.
                    tracker.onTappedBanner(effect.offer, screenTarget)
                    coordinator.handleBannerCtaTapped(effect.offer)
                }
                Effect.BannerDismissed -> tracker.onDismissedBanner(screenTarget)
            }
        }
    }

    interface Tracker {
        fun onViewedBanner(offer: AirPriceDropOffer, target: PriceDropOfferTarget)
        fun onTappedBanner(offer: AirPriceDropOffer, target: PriceDropOfferTarget)
        fun onDismissedBanner(target: PriceDropOfferTarget)
    }
}
