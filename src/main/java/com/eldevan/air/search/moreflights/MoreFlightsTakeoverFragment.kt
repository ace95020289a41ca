/*
 * Shows the survey bottom sheet and passes each effect from its view model to a
 * MoreFlightsEffectHandler built around this fragment. The Koin module gets the view model through
 * ViewModelProvider for the owner it is given. Repeated lookups against the same owner therefore
 * return the instance already held in that owner's ViewModelStore.
 */
package com.eldevan.air.search.moreflights

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.dsl.module
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.search.R
import com.eldevan.navigation.unsafeInjectScoped

val moreFlightsModule = module {
    // The definition runs on every resolution, but ViewModelProvider calls the view model factory
    // only when the owner's store has no instance of this class yet.
    factory<MoreFlightsViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, MoreFlightsTakeoverViewModelFactory())
            .get(MoreFlightsTakeoverViewModelImpl::class.java)
    }
}

/**
 * The "more flights" survey takeover. Each answer is tracked, then the success takeover opens for the
 * outbound fare passed under "OUTBOUND_FARE_ID", if any.
 */
class MoreFlightsTakeoverFragment : BottomSheetDialogFragment() {

    interface Tracker {
        fun trackOnTappedSelection(response: String)
    }

    val tracker: Tracker by unsafeInjectScoped()

    val coordinator: MoreFlightsCoordinator by unsafeInjectScoped()

    private val viewModel: MoreFlightsViewModel by unsafeInjectScoped()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_more_flights_takeover, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val effectHandler = MoreFlightsEffectHandler(this)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, even
        // if the fragment lives on. Each emitted value is cast to Effect before it reaches the
        // handler.
        viewModel.effect.observe(viewLifecycleOwner, MoreFlightsTakeoverObserver { effectHandler(it as Effect) })
    }
}
