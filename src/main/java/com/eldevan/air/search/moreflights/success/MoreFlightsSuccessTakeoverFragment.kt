/*
 * Shows the success bottom sheet and passes its view model's effects to a
 * MoreFlightsSuccessEffectHandler created with this fragment. The module gets the view model
 * through ViewModelProvider for the given owner, so the same owner keeps receiving the instance
 * already stored for it.
 */
package com.eldevan.air.search.moreflights.success

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.dsl.module
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.search.R
import com.eldevan.air.search.moreflights.MoreFlightsCoordinator
import com.eldevan.navigation.unsafeInjectScoped

val moreFlightsSuccessModule = module {
    // A new view model factory is made each time, but it is used only when the owner's store has
    // no MoreFlightsSuccessTakeoverViewModelImpl yet.
    factory<MoreFlightsSuccessViewModel> { (owner: ViewModelStoreOwner) ->
        ViewModelProvider(owner, MoreFlightsSuccessViewModelFactory())
            .get(MoreFlightsSuccessTakeoverViewModelImpl::class.java)
    }
}

/**
 * Thanks the user for the "more flights" answer and offers the flight filters for the outbound fare
 * passed under "OUTBOUND_FARE_ID", if any.
 */
class MoreFlightsSuccessTakeoverFragment : BottomSheetDialogFragment() {

    val coordinator: MoreFlightsCoordinator by unsafeInjectScoped()

    private val viewModel: MoreFlightsSuccessViewModel by unsafeInjectScoped()

    /**
     * attachToRoot is false because the fragment attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_more_flights_success_takeover, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val effectHandler = MoreFlightsSuccessEffectHandler(this)
        // Using viewLifecycleOwner ends the observation together with the view. Each value is cast
        // to Effect before the handler gets it.
        viewModel.effect.observe(viewLifecycleOwner, MoreFlightsSuccessObserver { effectHandler(it as Effect) })
    }
}
