/*
 * Shows a full-screen vertical pager of video URLs with a transparent top bar layered over it.
 * Four ExoPlayer instances are built once, set up from the repeat and mute flags, and stored in a
 * pool under keys 0 to 3. Each page asks the pool for a player by its page index, and a page for
 * which the pool returns nothing renders nothing. A lifecycle observer mirrors the host's
 * lifecycle state into Compose state. A page is told to play only when it is the current page and
 * that state is RESUMED.
 */
package com.eldevan.growth.ads.ui.videofeed.compose

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.vectorResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.eldevan.compose.dimens.NO_ELEVATION
import com.eldevan.growth.ads.R
import com.eldevan.growth.ads.ui.videofeed.ExoPlayersPoolImpl
import com.eldevan.growth.ads.ui.videofeed.State
import com.eldevan.navigation.NavigationPresentation

// Named apart from the class the Compose compiler generates for this file, which it would clash with.
object VideoFeedScreenComposableSingletons {
    /**
     * Empty composable lambda.
     */
    val lambda_1: @Composable () -> Unit = {}
}

/**
 * The muted and repeat flags are read only when the pool is first built, so changing them later
 * does not reconfigure existing players.
 */
@Composable
fun VideoFeedScreen(
    modifier: Modifier,
    presentation: NavigationPresentation,
    muted: Boolean,
    repeat: Boolean,
    onBack: () -> Unit,
    state: State.Loaded,
) {
    // The count lambda re-reads the list, so the pager follows changes to the number of videos.
    val pagerState = rememberPagerState(pageCount = {
        state.videos.count()
    })

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Starts from the current state so playback is decided correctly before any lifecycle event
    // arrives.
    var lifecycleState by remember { mutableStateOf(lifecycle.currentState) }
    // Keyed on the lifecycle, so a new owner gets a fresh observer. onDispose removes the old
    // observer so it stops writing state after the screen leaves.
    DisposableEffect(lifecycle) {
        val lifecycleObserver = LifecycleEventObserver { _, _ ->
            lifecycleState = lifecycle.currentState
        }

        lifecycle.addObserver(lifecycleObserver)

        onDispose { lifecycle.removeObserver(lifecycleObserver) }
    }

    val context = LocalContext.current

    // Unkeyed remember, so the pool and its players are built once with the context from the first
    // composition.
    val playersPool = remember {
        ExoPlayersPoolImpl().apply {
            repeat(4) {
                val exoPlayer = ExoPlayer.Builder(context).build().apply {
                    repeatMode = if (repeat) {
                        Player.REPEAT_MODE_ALL
                    } else {
                        Player.REPEAT_MODE_OFF
                    }
                    // Volume 0 silences a player without stopping it.
                    volume = if (muted) {
                        0f
                    } else {
                        1f
                    }
                    setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                }

                players.put(it, exoPlayer)
            }
        }
    }

    // Keyed on Unit, so the effect runs once and its dispose result comes from
    // RememberExoPlayersPoolDisposable when the screen leaves composition.
    DisposableEffect(Unit) {
        RememberExoPlayersPoolDisposable(playersPool = playersPool)
    }

    // RESUMED is the highest lifecycle state, so this is true only when resumed. For example,
    // STARTED after a pause gives false.
    val shouldContinuePlayback by remember(lifecycleState) {
        derivedStateOf {
            lifecycleState.isAtLeast(Lifecycle.State.RESUMED)
        }
    }

    ConstraintLayout(
        modifier.fillMaxSize()
    ) {
        val (pager, navigation) = createRefs()

        // beyondViewportPageCount = 1 keeps one extra page composed on each side of the visible
        // one.
        VerticalPager(
            state = pagerState,
            modifier = Modifier.constrainAs(pager) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            beyondViewportPageCount = 1,
        ) { page ->
            playersPool.getExoPlayer(page)?.let {
                // For example, with currentPage 2, pre-composed pages 1 and 3 get false and only
                // page 2 may play.
                VideoFeedPage(
                    modifier = Modifier.fillMaxSize(),
                    exoPlayer = it,
                    url = state.videos[page],
                    shouldContinuePlayback = pagerState.currentPage == page && shouldContinuePlayback
                        )
            }
        }

        // Placed after the pager, so it draws on top of the video. safeDrawingPadding keeps it
        // clear of system bars.
        TopAppBar(
            modifier = Modifier
                .safeDrawingPadding()
                .constrainAs(navigation) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            title = {}, navigationIcon = {
                IconButton(onClick = onBack) {
                    // Present shows a close icon and Push shows a back icon. Both call the same
                    // onBack.
                    val resId = when (presentation) {
                        NavigationPresentation.Present -> R.drawable.ic_system_close
                        NavigationPresentation.Push -> R.drawable.ic_system_back
                    }

                    Icon(
                        ImageVector.vectorResource(resId), contentDescription = null, tint = Color.White
                    )
                }
            }, backgroundColor = Color.Transparent,
            elevation = NO_ELEVATION
        )
    }

}
