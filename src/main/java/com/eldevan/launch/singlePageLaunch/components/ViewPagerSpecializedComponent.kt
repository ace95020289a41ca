/*
 * Renders a carousel described by server JSON. Gson parses the JSON into
 * ViewPagerSpecializedComponentData, and each item becomes a page of an Accompanist
 * HorizontalPager, drawn either as a SimpleBannerComponent or as a nested remote UI container. A
 * coroutine watches the current page and, after it has stayed put for an interval, moves to the
 * next page. It stops after a configured number of loops, and it skips its turn while the screen
 * is not resumed or the entry point is not visible. Each page reports visibility through a
 * CustomViewable to environment.callbacks.onVisible. When there is more than one item, a dots
 * indicator below the pager follows the current page.
 */
package com.eldevan.launch.singlePageLaunch.components

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.dimens.NO_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.extensions.collectState
import com.eldevan.compose.modifier.onViewVisibleWithThresholds
import com.eldevan.compose.views.gallery.DotsIndicator
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.callOnConfigurationMatch
import com.eldevan.remote_ui.android.collectActivityLifecycleAsState
import com.eldevan.remote_ui.android.remoteUiVisibilityThresholds
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.views.component.ComponentContainerView
import com.eldevan.remote_ui.core.flow.RemoteUIActivityLifecycle
import com.eldevan.remote_ui.models.components.CustomViewable
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ImmutableJsonObject

import kotlinx.coroutines.flow.debounce

object ViewPagerSpecializedComponent : RemoteUISpecializedComponent {

    override val id = "hopper.landing.remoteui.v1.ViewPager"
    override val isCard = false

    @OptIn(ExperimentalPagerApi::class)
    @SuppressLint("ComposableNaming")
    @Composable
    override fun build(
        gson: Gson,
        data: JsonObject,
        modifier: Modifier,
        environment: RemoteUIEnvironment,
    ) {
        // The parsed state is keyed on data, so passing a different JsonObject parses it again,
        // while recompositions with the same object reuse the earlier result.
        var inputData: ViewPagerSpecializedComponentData by remember(data) {
            mutableStateOf(
                gson.fromJson(
                    data,
                    ViewPagerSpecializedComponentData::class.java
                )
            )
        }
        val carouselData = inputData.items
        // A null or empty item list draws nothing, and the early return also means no pager state
        // or auto-scroll coroutine is created.
        if (carouselData.isNullOrEmpty()) {
            return
        }

        val lifecycleState = LocalLifecycleOwner.current.lifecycle.collectState()
        // This counts the scrolls that land on the last page and is compared against
        // autoScrollLoopCount. It is remembered without a key, so it keeps its value when data
        // changes.
        var autoScrollCount by remember { mutableIntStateOf(0) }
        val activityLifecycle = environment.collectActivityLifecycleAsState()

        // A null initialPageIndex starts on page 0, and this code does not check the index against
        // the item count.
        val pagerState = rememberPagerState(
            initialPage = inputData.initialPageIndex ?: 0,
        )

        val autoScrollInterval = inputData.autoScrollIntervalMillis
        // The inset becomes horizontal content padding on the pager, so neighbouring pages show at
        // the edges. A null inset gives NO_MARGIN.
        val itemInset = inputData.itemInset?.toFloat()?.dp ?: NO_MARGIN

        // Setup auto-scroll
        LaunchedEffect(lifecycleState, activityLifecycle.value, inputData) {
            // snapshotFlow emits the starting page and then each change. debounce passes a page on
            // only after it has stayed the same for the interval (4000 ms when none is given), so
            // a manual swipe pushes the next automatic scroll back.
            snapshotFlow { pagerState.currentPage }
                .debounce(autoScrollInterval?.toLong() ?: 4000L)
                .collect { currentPage ->
                    if (autoScrollCount >= inputData.autoScrollLoopCount ?: 0 ||
                        !lifecycleState.isAtLeast(Lifecycle.State.RESUMED)
                        || activityLifecycle.value != RemoteUIActivityLifecycle.ENTRY_POINT_VISIBLE
                    ) {
                        return@collect
                    }
                    // The modulo wraps the last page back to the first. With 3 items, page 2 goes
                    // to page 0.
                    val nextPage = (currentPage + 1) % carouselData.size
                    // The animated scroll changes currentPage, and snapshotFlow emits that change,
                    // which starts the next debounce wait. This keeps the scrolling going without
                    // a loop.
                    pagerState.animateScrollToPage(nextPage)
                    // With 3 items and a loop count of 2, the pages go 0→1→2 (count 1), then
                    // 2→0→1→2 (count 2), and scrolling stops on the last page.
                    if (nextPage == carouselData.lastIndex) {
                        autoScrollCount++
                    }
                }
        }
        // This is true if any SimpleBanner item has a badge, and the result then changes the
        // height of every SimpleBanner page.
        val hasCarouselBanners = carouselData.any {
            val content = it.content
            content is ViewPagerItem.ViewPagerContent.SimpleBanner &&
                    content.badge != null
        }

        // Example: a height of 120 with one badged banner gives 120.dp plus TINY_MARGIN for all
        // simple banners, which keeps the pages the same height.
        val adjustedHeight =
            if (hasCarouselBanners) inputData.height.dp + TINY_MARGIN else inputData.height.dp

        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(TINY_MARGIN),
        ) {
            // Show the carousel items
            HorizontalPager(
                count = carouselData.size,
                state = pagerState,
                contentPadding = PaddingValues(horizontal = itemInset),
                itemSpacing = TINY_MARGIN,
                modifier = Modifier.fillMaxWidth().padding(vertical = TINY_MARGIN),
            ) { pageIndex ->
                val carouselItem = carouselData[pageIndex]
                val impressions = carouselItem.id
                val impressionsIdentifiable = carouselItem.onSeen
                val remoteUiVisibilityIdentifiable = carouselItem.onVisible
                // The CustomViewable takes the item id in two places, along with onSeen, onVisible
                // and the ad insertion and impression data. Its JSON payload holds the page
                // position, for example {"index":1,"count":3}.
                val viewability = CustomViewable(
                    impressions,
                    impressionsIdentifiable,
                    remoteUiVisibilityIdentifiable,
                    carouselItem.id,
                    ImmutableJsonObject(
                        JsonObject().apply {
                            addProperty("index", pageIndex)
                            addProperty("count", carouselData.size)
                        }
                    ),
                    carouselItem.onAdInsertion,
                    carouselItem.onAdImpression
                )

                // This modifier chain carries the visibility tracking and goes to whichever
                // content the page draws. An Unknown page never uses it, so tracking is not
                // attached there. The fourth argument is true whenever the activity lifecycle is
                // not ENTRY_POINT_VISIBLE.
                Modifier
                    .onViewVisibleWithThresholds(
                        viewability,
                        remoteUiVisibilityThresholds(viewability),
                        false,
                        activityLifecycle.value != RemoteUIActivityLifecycle.ENTRY_POINT_VISIBLE,
                    ) {
                        // When a threshold is met, callOnConfigurationMatch supplies the matching
                        // configuration, which is passed to onVisible together with this page's
                        // viewable.
                        callOnConfigurationMatch(it) { configuration -> environment.callbacks.onVisible(viewability, configuration) }
                    }
                    .also { modifier ->
                        val content = carouselItem.content
                        // Unknown content draws nothing but still takes up a page, so page indices
                        // and the indicator count stay in line with carouselData.
                        when (content) {
                            is ViewPagerItem.ViewPagerContent.SimpleBanner ->
                                SimpleBannerComponent(
                                    modifier = modifier,
                                    environment = environment,
                                    id = carouselItem.id,
                                    content = content,
                                    bannerHeight = adjustedHeight,
                                    colorMode = ColorMode.ArgbAndroid
                                )
                            is ViewPagerItem.ViewPagerContent.CustomBanner -> {
                                // The container id includes the item id, for example
                                // "ViewPager-CustomBanner-42". The component is laid out edge to
                                // edge under a horizontal parent, with isFirst and isLast taken
                                // from the page position.
                                ComponentContainerView(
                                    ExpressibleComponentContainer(
                                        content.component,
                                        null,
                                        null,
                                        "ViewPager-CustomBanner-${carouselItem.id}",
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null
                                    ),
                                    environment,
                                    LayoutContext(
                                        context = ComponentContext.Nested.ToEdge(
                                            parent = ComponentContext.Content.Horizontal
                                        ),
                                        isFirst = pageIndex == 0,
                                        isLast = pageIndex == carouselData.lastIndex,
                                        specializedRegistry = environment.specializedRegistry
                                    ),
                                    modifier,
                                )

                            }
                            is ViewPagerItem.ViewPagerContent.Unknown -> Unit
                        }
                    }
            }
            // The derived state is remembered once, so the indicator reads currentPage as
            // observable state and updates when the page changes.
            val currentPage = remember { derivedStateOf { pagerState.currentPage } }
            // A null hideIndicator shows the dots. Only an explicit true hides them, and a single
            // item never shows them.
            if (carouselData.size > 1 && inputData.hideIndicator != true) {
                DotsIndicator(
                    selectedIndex = currentPage.value,
                    pageCount = carouselData.size,
                    activeColor = GRAY_20,
                    inactiveColor = GRAY_60,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(bottom = TINY_MARGIN),
                )
            }
        }
    }
}
