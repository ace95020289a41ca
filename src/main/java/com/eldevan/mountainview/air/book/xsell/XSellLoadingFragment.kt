/*
 * Shows a modal loading dialog while cross-sell content loads. It forwards each effect from the
 * scoped view model to the booking coordinator, together with the itinerary read from the fragment
 * arguments. All three dependencies come from the navigation scope.
 */
package com.eldevan.mountainview.air.book.xsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldevan.air.book.views.AirXSellLoadingViewModel
import com.eldevan.mountainview.air.book.BookingCoordinator
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class XSellLoadingFragment : RunningBunnyDialog(
    "xSell",
    null,
    false,
    Loader.Behavior.Modal
) {

    private val viewModel: AirXSellLoadingViewModel by unsafeInjectScoped()
    override val tracker: Loader.LifecycleTracker by unsafeInjectScoped()
    private val coordinator: BookingCoordinator by unsafeInjectScoped()

    /**
     * This is read again from the arguments on each effect, and is null when there are no
     * arguments or no itinerary under the key.
     */
    val itinerary: ShareableItinerary?
        get() = arguments?.getParcelable("itineraryKey")

    /**
     * Returning null when the scope is invalid skips the view, so onViewCreated, which reaches the
     * scoped view model and coordinator, does not run.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = if (isScopeInvalid()) null else super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed.
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            coordinator.onXSellLoadingEffect(effect, itinerary)
        }
    }
}
