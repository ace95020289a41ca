/*
 * Builds the single-page launch screen as a Scaffold whose top bar, bottom bar and body are chosen
 * from the given State and the selected tab. Vertical scroll deltas from the content are
 * intercepted before the list consumes them and turned into a header offset in pixels. That offset
 * is animated and handed to the top bar as its collapsing-section offset. Reaching the list's
 * first item resets it to zero. A remote-UI tab drops the top bar and shows a fragment container
 * instead of native content.
 */
package com.eldevan.mountainview.launch.compose

import android.os.Bundle
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import com.eldevan.compose.modifier.fillMaxSize
import com.eldevan.databinding.DrawableState
import com.eldevan.launch.singlePageLaunch.State
import com.eldevan.launch.singlePageLaunch.search.State.Slim as SearchState
import com.eldevan.mountainview.launch.tabBar.HomeScreenEmptyFragment

@Composable
fun SinglePageScreen(
  state: State,
  slimSearch: SearchState,
  lazyListState: LazyListState,
) {
  // Null when no item is selected; both isRemoteUiTab checks below then take the native-tab path.
  val selectedTab = state.bottomNavigationBarBehavior.tabBarItems.find { it.isSelected }

  val density = LocalDensity.current
  // The header offset is clamped between this value and zero.
  val minOffsetPx = with(density) { MIN_COLLAPSED_OFFSET.toPx() }
  // Pixels: zero is fully expanded, and lower values mean a more collapsed header.
  val headerOffset = remember { mutableFloatStateOf(0f) }

  // derivedStateOf makes readers react only when this boolean flips, not on every scroll change.
  val isScrollAtTop by remember {
    derivedStateOf { lazyListState.firstVisibleItemIndex == 0 }
  }
  // Snap header to expanded state whenever the user reaches the top of the list.
  LaunchedEffect(isScrollAtTop) {
    if (isScrollAtTop) headerOffset.floatValue = 0f
  }

  val headerScrollConnection =
    remember {
      object : NestedScrollConnection {
        /**
         * Example: a drag with available.y = -100px lowers the offset by 30px, so 0 becomes -30,
         * clamped at minOffsetPx.
         */
        override fun onPreScroll(
          available: Offset,
          source: NestedScrollSource,
        ): Offset {
          // Scroll down → collapse, scroll up → expand, at a damped rate.
          headerOffset.floatValue =
            (available.y * 0.3f + headerOffset.floatValue)
              .coerceIn(minOffsetPx, 0f)
          // Nothing is consumed, so the list still scrolls by the full delta.
          return Offset.Zero
        }
      }
    }

  // Smooths jumps such as the reset to zero when the list returns to its top.
  val animatedHeight by animateDpAsState(
    targetValue = with(density) { headerOffset.floatValue.toDp() }
  )

  Scaffold(
    modifier =
      Modifier
        .safeDrawingPadding()
        .composed {
          // Receives the pre-scroll events that the scrolling list inside the content dispatches.
          nestedScroll(headerScrollConnection)
        }
        // Expose Compose test tags as resource ids.
        .semantics(mergeDescendants = false) { testTagsAsResourceId = true },
    topBar = {
      if (selectedTab?.isRemoteUiTab != true) {
        // A null profileToolbarIcon falls back to DrawableState.Gone.
        SinglePageTopBarV2(
          onOpenSettings = state.onProfile,
          collapsingSectionOffset = animatedHeight,
          slimSearch = slimSearch.slimSearch,
          profileToolbarIcon = state.profileToolbarIcon ?: DrawableState.Gone,
        )
      }
    },
    bottomBar = { SinglePageBottomBarV2(state.bottomNavigationBarBehavior) },
  ) { paddingValues ->
    if (selectedTab?.isRemoteUiTab == true) {
      // Remote-UI tab: Scaffold's paddingValues already account for the
      // top bar and bottom nav, so they are fed to the fragment container.
      val remoteUiFragmentState = rememberFragmentState()
      // The remembered fragment state keeps this fragment's state across recompositions.
      AndroidFragment<HomeScreenEmptyFragment>(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        fragmentState = remoteUiFragmentState,
        arguments = Bundle.EMPTY,
      )
    } else {
      // Native tab
      when (val mainContent = state.mainContent) {
        is State.Content.Loading -> {
          // Loading, offline and error views do not receive paddingValues.
          LoadingScreen()
        }
        is State.Content.Ready -> {
          // Only this branch uses lazyListState, which drives both isScrollAtTop and the header
          // collapse.
          SinglePageItemList(
            items = mainContent.items,
            modifier = Modifier.fillMaxHeight(fraction = 1f).padding(paddingValues),
            lazyListState = lazyListState,
          )
        }
        is State.Content.Offline -> {
          OfflineStateView(mainContent.onRetry)
        }
        is State.Content.Error -> {
          GenericErrorStateView(mainContent.onRetry)
        }
      }
    }
  }
}
