/*
 * Abstract fragment that shows the autocomplete screen in Compose and sends its results on to a
 * coordinator and a tracker. Each subclass supplies the view model, tracker, coordinator,
 * presentation and close behaviour. onCreateView first subscribes to the view model's one-off
 * effects and then returns a ComposeView that draws the view model's state. A location pair is
 * passed to the coordinator, and the screen may then close; a suggestion tap only goes to the
 * tracker. onViewCreated removes the fragment when its scope is invalid, and otherwise records
 * that the screen was viewed.
 */
package com.eldevan.ground.autocomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.ground.autocomplete.compose.AutocompleteScreen
import com.eldevan.navigation.NavigationHandler
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.event.Trackable

abstract class AutocompleteFragment : Fragment(), NavigationHandler {

    abstract val viewModel: AutocompleteViewModel
    abstract val tracker: Tracker
    abstract val coordinator: AutocompleteCoordinator
    abstract val presentation: NavigationPresentation
    /**
     * When true, each location selection is followed by a close request to the coordinator.
     */
    abstract val closeOnSelect: Boolean

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observer is tied to the view lifecycle, so it stops receiving effects once the view
        // is destroyed.
        viewModel.effect.observe(this.viewLifecycleOwner) { effect ->
            when (effect) {
                is Effect.OnLocationsSelected -> {
                    coordinator.onSelectLocation(effect.pickUpLocation, effect.dropOffLocation)
                    // Closing happens only after the coordinator has received the selected pair,
                    // so the selection is delivered before the screen goes away.
                    if (closeOnSelect) {
                        coordinator.onClose(presentation, this.getContextId())
                    }
                }
                is Effect.OnSearchSuggestionTapped -> {
                    tracker.onSearchSuggestionTapped(effect.trackableProperties)
                }
            }
        }
        return ComposeView(requireContext(), attrs = null).apply {
            setContent {
                MdcTheme {
                    // Until the state LiveData holds a value, nothing is drawn inside the theme.
                    val state = viewModel.state.observeAsState().value ?: return@MdcTheme
                    Box(Modifier.fillMaxSize().background(Color.White, RectangleShape), contentAlignment = Alignment.TopStart) {
                        // The trailing lambda is the screen's close action; the qualified this is
                        // needed because inside apply the receiver is the ComposeView.
                        AutocompleteScreen(presentation, state) {
                            coordinator.onClose(presentation, this@AutocompleteFragment.getContextId())
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With an invalid scope the fragment removes itself and skips the view-tracking call.
        if (isScopeInvalid()) {
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
        } else {
            tracker.onViewedAutocomplete()
        }
    }


    /**
     * Analytics callbacks: one when the screen is shown, one for each suggestion tap, which may
     * carry null properties.
     */
    interface Tracker {
        fun onViewedAutocomplete()
        fun onSearchSuggestionTapped(trackable: Trackable?)
    }
}
