/*
 * Hosts the gallery as a Compose screen that follows the view model's state and hands one-shot
 * effects to the coordinator. Subclasses supply both objects. The view model's state decides what
 * is drawn, and effect values are mapped one-to-one onto coordinator calls such as booking,
 * calendar, carousel or close.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.mountainview.homes.list.details.views.gallery.compose.HomesGalleryScreen
import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryView.Effect
import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryView.State
import com.eldevan.mountainview.homes.list.details.views.gallery.viewmodel.HomesGalleryViewModel

abstract class BaseHomesGalleryFragment : Fragment() {

    abstract val viewModel: HomesGalleryViewModel

    abstract val coordinator: HomesGalleryCoordinator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    // observeAsState starts from the LiveData's current value, which can be null
                    // before any state is set; returning from MdcTheme then draws nothing until a
                    // state arrives.
                    val state = viewModel.state.observeAsState().value ?: return@MdcTheme

                    // LaunchedEffect is keyed on the Initialize object, so recomposing with that
                    // same object does not call onInitialize again; only a new Initialize instance
                    // does.
                    when (state) {
                        is State.Content -> HomesGalleryScreen(state)
                        is State.Initialize -> LaunchedEffect(key1 = state) { state.onInitialize() }
                        else -> {}
                    }
                }
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, and a
        // recreated view registers a fresh one.
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                Effect.BookingClicked -> coordinator.bookingClicked()
                is Effect.PriceBreakdownClicked -> coordinator.priceBreakdownClicked()
                is Effect.OpenCarouselClicked -> coordinator.carouselClicked(effect.initialSelectedImage)
                Effect.DateClicked -> coordinator.openCalendarPicker()
                Effect.CloseScreen -> coordinator.close()
                is Effect.OpenEmployeeFeedbackClicked -> coordinator.openRemoteUiLink(effect.link, effect.additionalContext)
            }
        }
    }
}
