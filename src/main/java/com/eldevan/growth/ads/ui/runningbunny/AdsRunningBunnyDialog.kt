/*
 * Shows a full-screen loading overlay with an ad, rendered with Compose from the view model's
 * state, and coordinates with an activity-scoped event view model. onViewCreated draws the window
 * edge-to-edge behind a transparent status bar and saves the previous color, and dismiss undoes
 * that before removing the fragment by its tag. When the composition starts, it starts the view
 * model, passes its events into the UI and handles OnLoadingFinished from the activity model. That
 * event either enables a results CTA or dismisses. newInstance builds the argument bundle that the
 * other methods read.
 */
package com.eldevan.growth.ads.ui.runningbunny

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.eldevan.compose.views.loading.RunningBunnyDetailedLoadingParams
import com.eldevan.growth.ads.ui.runningbunny.compose.AdsRunningBunnyContent
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.AdsRunningBunnyEventViewModel
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.AdsRunningBunnyViewModel
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.model.RunningBunnyAdParams
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.model.UiAdModel
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.mountainview.views.loading.LoadingFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AdsRunningBunnyDialog: LoadingFragment(BUNNY_ID) {

    /**
     * Koin resolves this with the fragment as a parameter, while eventViewModel is shared at
     * activity scope with anything else using that activity's view models.
     */
    private val viewModel: AdsRunningBunnyViewModel by inject { parametersOf(this) }
    private val eventViewModel: AdsRunningBunnyEventViewModel by activityViewModels()

    // Status bar color to restore on dismiss; used only when hasStatusBarColor is set.
    private var statusBarColor: Int = -1
    /**
     * Set only in onViewCreated, and true only when the activity had a window to read the color
     * from.
     */
    private var hasStatusBarColor = false

    /**
     * Both callbacks are empty, so opening and closing this loader reports nothing through the
     * tracker, and the tracker getter returns a new instance each time.
     */
    class AdsRunningBunnyTracker : Loader.LifecycleTracker {
        override fun onLoaderOpened(bunnyId: String, dismissible: Boolean) {
        }

        override fun onLoaderClosed(bunnyId: String, dismissed: Boolean, isOpaque: Boolean) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window,false)
        ViewCompat.getWindowInsetsController(requireActivity().window.decorView)?.isAppearanceLightStatusBars = false
        // The color must be read before the line that sets it to transparent; otherwise
        // transparent would be saved and later restored.
        statusBarColor = requireActivity().window?.statusBarColor ?: -1
        hasStatusBarColor = requireActivity().window != null
        requireActivity().window?.statusBarColor = Color.TRANSPARENT
    }

    override val tracker: Loader.LifecycleTracker
        get() = AdsRunningBunnyTracker()

    /**
     * Reverses onViewCreated's window changes, but always sets light status bar appearance rather
     * than restoring the previous one. It then removes the fragment whose tag came from
     * newInstance, defaulting to "AdsRunningBunnyDialog", and does nothing if no fragment has that
     * tag. requireView means it needs a live view.
     */
    public override fun dismiss() {
        activity?.apply {
            WindowCompat.setDecorFitsSystemWindows(window, true)
            WindowInsetsControllerCompat(window, requireView()).show(WindowInsetsCompat.Type.systemBars())
            ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = true
            // Skipped when no window was present at onViewCreated, which leaves the -1 fallback
            // unused.
            if (hasStatusBarColor) window?.statusBarColor = statusBarColor

            (arguments?.getString(ARG_TAG) ?: "AdsRunningBunnyDialog")
                .let { tag -> supportFragmentManager.findFragmentByTag(tag) }
                ?.let { fragment ->
                    supportFragmentManager.commit {
                        remove(fragment)
                    }
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposing on detach also cancels the LaunchedEffect below and both of its
            // collectors.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                val uiState by viewModel.state.collectAsState()
                // Holds the latest ViewEvent for AdsRunningBunnyContent and survives recomposition
                // through remember.
                val event = remember { mutableStateOf<AdsRunningBunnyViewModel.ViewEvent?>(null) }
                // Null when newInstance got no runningBunnyParams, because the key is then never
                // put.
                val runningBunnyParams = arguments?.getParcelable(ARG_LOADING_DETAILS) as RunningBunnyDetailedLoadingParams?

                AdsRunningBunnyContent(
                    modifier = Modifier.fillMaxSize(),
                    isOpaque = uiState.isOpaque,
                    runningBunnyDescription = uiState.progressDescription.orEmpty(),
                    isDismissible = uiState.isDismissible,
                    adData = uiState.uiAdModel,
                    viewEvent = event.value,
                    hasFinishedLoading = uiState.showResultsCta,
                    onViewResultsClick = { viewModel.onCtaClick() },
                    onAdClick = { viewModel.onActionCtaClick() },
                    onDismissClick = { viewModel.onDismissClick() },
                    runningDetails = runningBunnyParams
                )

                // Keyed on Unit, so this runs once when the content enters composition. Both
                // collectors use the effect's scope, so they are cancelled when the composition
                // is disposed.
                LaunchedEffect(Unit) {
                    lifecycle.addObserver(viewModel)
                    viewModel.trackLaunchedRunningBunny()
                    // initialize runs after the launch is tracked and only when params are
                    // present.
                    if (viewModel.params != null) viewModel.initialize()

                    viewModel.event
                        .onEach { viewEvent ->
                            event.value = viewEvent
                            if (viewEvent == AdsRunningBunnyViewModel.ViewEvent.Dismiss) {
                                // A Dismiss is also forwarded to the activity-scoped model so that
                                // other observers there can react.
                                eventViewModel.onDismiss()
                            }
                        }
                        .launchIn(this)

                    eventViewModel.event.onEach { event ->
                        if (event is AdsRunningBunnyEventViewModel.Event.OnLoadingFinished) {
                            // For example, a FullScreenVideo with displayCta true enables the CTA
                            // and stamps its time. Any other ad model, or displayCta false,
                            // dismisses with false.
                            if (viewModel.state.value.uiAdModel.let { it is UiAdModel.FullScreenVideo && it.displayCta }) {
                                viewModel.enableCta()
                                viewModel.ctaAvailabilityTime = System.currentTimeMillis()
                            }
                            else {
                                viewModel.dismiss(false)
                            }
                            // Acknowledges the event after it has been handled, in either branch.
                            eventViewModel.onEventReceived()

                        }
                    }.launchIn(this)
                }
            }
        }
    }

    override fun handleBackPressed() {
        // The view model decides whether the default back handling runs by invoking this lambda.
        viewModel.onBackPressed {
            super.handleBackPressed()
        }
    }

    companion object {
        private const val BUNNY_ID = "adsBunnyId"
        private const val ARG_OPAQUE_KEY = "ARG_OPAQUE_KEY"
        private const val ARG_BEHAVIOR_KEY = "ARG_BEHAVIOR_KEY"
        private const val ARG_DESCRIPTION_KEY = "ARG_DESCRIPTION_KEY"
        private const val ARG_AD_PARAMS = "ARG_AD_PARAMS"
        private const val ARG_TAG = "ARG_TAG"
        private const val ARG_LOADING_DETAILS = "ARG_LOADING_DETAILS"

        /**
         * Every instance is opaque and Modal. The behavior is stored both as the enum under
         * ARG_BEHAVIOR_KEY and as its name under "behavior". The tag is stored for the lookup in
         * dismiss.
         */
        @JvmStatic
        fun newInstance(description: String?,
                        adParams: RunningBunnyAdParams,
                        tag: String,
                        runningBunnyParams: RunningBunnyDetailedLoadingParams? = null): AdsRunningBunnyDialog {
            return AdsRunningBunnyDialog().apply {
                arguments = bundleOf(
                    ARG_OPAQUE_KEY to true,
                    ARG_BEHAVIOR_KEY to Loader.Behavior.Modal,
                    "behavior" to Loader.Behavior.Modal.name,
                    ARG_DESCRIPTION_KEY to description,
                    ARG_AD_PARAMS to adParams,
                    ARG_TAG to tag
                ).also {
                    if (runningBunnyParams != null) it.putParcelable(ARG_LOADING_DETAILS, runningBunnyParams)
                }
            }
        }
    }
}
