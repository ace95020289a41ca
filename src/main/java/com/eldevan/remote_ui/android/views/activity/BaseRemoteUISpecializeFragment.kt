/*
 * Renders a Specialize content screen with Compose in place of the fragment's remote UI view. The
 * composable reads the coordinator, screen state and tracking context along with the injected
 * Gson, and observes the screen state. It then passes the Specialize content, a callback provider
 * built from the coordinator, and the registry to SpecializeScreenComposable. When any of these is
 * null, or the content is another type, nothing is drawn.
 */
package com.eldevan.remote_ui.android.views.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.eldevan.navigation.injectScoped
import com.eldevan.remote_ui.android.getRemoteUiCallbackProvider
import com.eldevan.remote_ui.android.specialized.SpecializeScreenComposable
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.models.components.Screen
import org.koin.android.ext.android.inject

/**
 * Base class for fragments that show Specialize content screens.
 */
abstract class BaseRemoteUISpecializeFragment : BaseRemoteUIFragment() {

    // Properties
    private val gson by injectScoped<Gson>()
    private val specializedRegistry: SpecializedRegistry by inject()

    /**
     * This screen supplies no footer list and no navigation.
     */
    override val footer: RecyclerView? = null
    override val navigation: Screen.Navigation? = null

    // Overrides
    override fun onCreateRemoteUIScreen(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.apply {
            setContent {
                val coordinator = coordinator ?: return@setContent
                val screenStateDynamic = screenState ?: return@setContent
                val trackingContext = trackingContext ?: return@setContent
                val gson = gson ?: return@setContent
                // Seeding with the current value avoids an empty first frame, and the view
                // recomposes whenever the live data changes.
                val screenState = screenStateDynamic.observeAsState(screenStateDynamic.value).value
                    ?: return@setContent
                val screenContent = screenState.screen?.content ?: return@setContent
                val specializeScreen =
                    screenContent as? Screen.Content.Specialize ?: return@setContent

                // The callback provider is built again on each recomposition from seenIdentifiers
                // and the tracking context.
                val callbackProvider = coordinator.getRemoteUiCallbackProvider(
                    seenIdentifiers,
                    trackingContext
                )
                val specializedRegistry = specializedRegistry
                SpecializeScreenComposable(specializeScreen, callbackProvider, gson, coordinator, Modifier, registry = specializedRegistry)
            }
        }
        return composeView
    }

}
