/*
 * Hosts the carousel as a Compose screen driven by the view model's state. The only effect it acts
 * on is the close request, which goes to the coordinator; every other effect is ignored.
 * Subclasses supply the view model and the coordinator.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.compose.HomesGalleryCarouselScreen
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselView.Effect
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselView.State
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselViewModel

abstract class BaseHomesGalleryCarouselFragment : Fragment() {

    abstract val viewModel: HomesGalleryCarouselViewModel

    abstract val coordinator: HomesGalleryCarouselCoordinator

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    // Until the LiveData holds a value the state is null and the screen stays
                    // empty.
                    val state = viewModel.state.observeAsState().value ?: return@MdcTheme

                    // An Initialize state runs onInitialize once per state object, because the
                    // effect is keyed on it. Any state other than Content or Initialize draws
                    // nothing.
                    when (state) {
                        is State.Content -> HomesGalleryCarouselScreen(state)
                        is State.Initialize -> LaunchedEffect(key1 = state) { state.onInitialize() }
                        else -> {}
                    }
                }
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so close is
        // never called for a view that is gone.
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                Effect.CloseClicked -> coordinator.close()
                else -> {}
            }
        }
    }
}
