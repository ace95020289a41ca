/*
 * Hosts a full-screen video feed, drawn with Compose inside a Fragment, and leaves the view model,
 * tracker, coordinator, share helper and playback flags to subclasses. onCreateView watches the
 * view model's state LiveData and shows an error dialog, a loading animation or the loaded feed.
 * onViewCreated then watches one-off effects and hands each to consume, which sends it on to the
 * coordinator, the tracker or the share helper. Every close goes through onClose to the
 * coordinator: from back or dismiss actions, and once more from onDestroy with the flag off. When
 * viewModel is null, no view is created, so neither state nor effects are observed.
 */
package com.eldevan.growth.ads.ui.videofeed

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.dialogs.ErrorDialog
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.modifier.height
import com.eldevan.compose.views.button.CtaButton
import com.eldevan.databinding.getTextValue
import com.eldevan.growth.ads.R
import com.eldevan.growth.ads.ui.videofeed.compose.VideoFeedScreen
import com.eldevan.growth.ads.ui.videofeed.tracking.VideoFeedTrackable
import com.eldevan.mountainview.utils.AppStateVerifier
import com.eldevan.mountainview.views.RunningBunnyView
import com.eldevan.navigation.NavigationHandler
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.getContextId

abstract class VideoFeedFragment : Fragment(), NavigationHandler {
    /**
     * Analytics callbacks that consume calls, one per tracking effect; every call is skipped when
     * tracker is null.
     */
    interface Tracker {
        fun onViewedVideo(trackable: VideoFeedTrackable)
        fun onShareVideo(trackable: VideoFeedTrackable)
        fun onVideoImpression(trackable: VideoFeedTrackable)
        fun onFeedLoaded()
    }

    abstract val viewModel: VideoFeedViewModel?
    abstract val appStateVerifier: AppStateVerifier?
    abstract val tracker: Tracker?
    abstract val presentation: NavigationPresentation
    /**
     * Passed to VideoFeedScreen as its repeat argument, next to muted.
     */
    abstract val loop: Boolean
    abstract val muted: Boolean
    abstract val coordinator: VideoFeedCoordinator?

    fun onClose(shouldFlag: Boolean = true) {
        // The navigation context id tells the coordinator which screen is closing; shouldFlag is
        // true by default for user actions, while onDestroy passes false.
        coordinator?.onClose(getContextId(), shouldFlag)
    }

    /**
     * Routes one effect to its handler; each branch does nothing when the object it calls
     * (coordinator, tracker or appStateVerifier) is null.
     */
    fun consume(effect: Effect) {
        when (effect) {
            is Effect.OpenHotel -> coordinator?.openHotel(effect.lodgingId, effect.travelDates)
            is Effect.WatchedVideo -> tracker?.onViewedVideo(effect.videoFeedTrackable)
            is Effect.ShareVideo -> {
                // The share is tracked before the share sheet opens, so it is recorded even if
                // appStateVerifier is null.
                tracker?.onShareVideo(effect.videoFeedTrackable)
                // requireContext throws when the fragment is detached, but effects only arrive
                // while the view lifecycle is active.
                appStateVerifier?.launchGenericShare(
                    requireContext(),
                    effect.shareSheetTitle,
                    effect.shareUrl
                )
            }
            is Effect.VideoFeedLoaded -> tracker?.onFeedLoaded()
            is Effect.VideoImpression -> tracker?.onVideoImpression(effect.videoFeedTrackable)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The local named tracker actually holds the view model; returning null leaves the
        // fragment with no view.
        val tracker = viewModel ?: return null
        return ComposeView(requireContext()).apply {
            setContent {
                MdcTheme {
                    // observeAsState yields null until the LiveData first emits, which is why the
                    // when has a null branch.
                    when (val state = tracker.state.observeAsState().value) {
                        State.Error -> {
                            // Dismissing the dialog and tapping its close button both call onClose
                            // with the flag on.
                            ErrorDialog(
                                title = getTextValue(R.string.generic_error_title),
                                message = getTextValue(R.string.generic_error_message),
                                onDismissRequest = { onClose() },
                                confirmButton = {
                                    Spacer(Modifier.height(NARROW_MARGIN))
                                    CtaButton(onClick = { onClose() }) {
                                        Text(text = stringResource(id = R.string.close))
                                    }
                                }
                            )
                        }
                        State.Loading -> {
                            Box(
                                Modifier
                                    .fillMaxSize()
                                    .background(CORAL_50, RectangleShape)
                            ) {
                                // RunningBunnyView is built through its constructor reference with
                                // the Compose context; update sets a white background tint on each
                                // recomposition.
                                AndroidView(
                                    modifier = Modifier.align(Alignment.Center),
                                    factory = ::RunningBunnyView,
                                    update = {
                                        it.backgroundTintList = ColorStateList.valueOf(android.graphics.Color.WHITE)
                                    }
                                )
                            }
                        }
                        is State.Loaded -> {
                            // The Scaffold's content padding is passed to the screen so the feed
                            // sits inside the area the Scaffold reserves.
                            Scaffold(
                                backgroundColor = Color.Black,
                                content = {
                                    VideoFeedScreen(
                                        modifier = Modifier
                                            .padding(it),
                                        presentation = presentation,
                                        muted = muted,
                                        repeat = loop,
                                        onBack = { onClose() },
                                        state = state
                                    )
                                }
                            )
                        }
                        // Nothing is drawn before the first state arrives.
                        null -> null
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, so after a user close the coordinator gets a second onClose, this
        // time with shouldFlag false.
        onClose(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops effect delivery once the view is
        // destroyed, even though the fragment itself may live on.
        viewModel?.effect?.observe(viewLifecycleOwner, ::consume)
    }
}
