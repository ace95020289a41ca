/*
 * Renders a carousel model as a horizontal lazy row of nested component containers and reports
 * scroll analytics for it. Margins, fling behaviour and per-item tracking properties are derived
 * from the carousel container first. Each item is then laid out with its own layout context,
 * visibility callback and width. trackOnScrolled watches the same list state, captures the scroll
 * position when a scroll starts and compares it when the scroll stops. From that comparison it
 * builds an analytics action, which CarouselView performs through the environment callbacks scoped
 * to this container.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.modifier.onViewVisibleWithThresholds
import com.eldevan.gson.ktx.addAllIfNotExists
import com.eldevan.mountainview.coroutine.withPrevious
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.callOnConfigurationMatch
import com.eldevan.remote_ui.android.remoteUiVisibilityThresholds
import com.eldevan.mountainview.utils.VisibilityThreshold
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionAnalytics
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.SizeUnit
import kotlinx.coroutines.flow.mapNotNull

@Composable
fun CarouselView(
    componentContainer: GenericComponentContainer<Component.Carousel>,
    environment: RemoteUIEnvironment,
    layoutContext: LayoutContext,
    modifier: Modifier = Modifier
) {
    val carousel = componentContainer.component
    // Margins are recomputed only when the carousel, the layout context or the container margin
    // changes, not on every recomposition.
    val insets = remember(carousel, layoutContext, componentContainer.margin) {
        layoutContext.computeMarginsInDp(carousel, componentContainer.margin)
    }
    val lazyListState = rememberLazyListState()
    // With paging, flings settle so that an item is centred. The snap provider is remembered per
    // list state, so the same provider is reused across recompositions.
    val flingBehavior = if (carousel.paging) {
        val snappingLayout = remember(lazyListState) { SnapLayoutInfoProvider(lazyListState, SnapPosition.Center) }
        rememberSnapFlingBehavior(snapLayoutInfoProvider = snappingLayout)
    } else {
        ScrollableDefaults.flingBehavior()
    }
    // This is called on every recomposition, but its effect is keyed on lazyListState, so only one
    // scroll collector runs for the carousel.
    trackOnScrolled(
        lazyListState, componentContainer.component.content, environment.gson
    ) { action ->
        environment.callbacks
            .inContainer(componentContainer)
            .perform(listOf(Deferred.Value(action)), null)
    }
    // The list is rebuilt only when the content or the carousel's tracking properties change. For
    // example, the third of five items gets index 2 and count 5.
    val updatedComponents = remember(componentContainer.component.content, componentContainer.trackingProperties) {
        componentContainer.component.content.mapIndexed { index, container ->
            // Each item gets its position in the carousel, plus the carousel's own tracking properties it lacks
            val trackingProps = container.trackingProperties?.copyForWrite ?: JsonObject()
            trackingProps.addProperty("index", index)
            // The count comes from the same content list that is being mapped, so it equals the
            // number of items in the row.
            trackingProps.addProperty("count", carousel.content.size)
            val parentTrack = componentContainer.trackingProperties?.copyForWrite ?: JsonObject()
            parentTrack.addProperty("index", index)
            parentTrack.addProperty("count", carousel.content.size)
            trackingProps.addAllIfNotExists(parentTrack)
            ExpressibleComponentContainer(
                container.component,
                container.contentId,
                container.expansionContext,
                container.identity,
                container.margin,
                container.onAdImpression,
                container.onAdInsertion,
                container.onSeen,
                container.onVisible,
                ImmutableJsonObject(trackingProps)
            )
        }
    }
    // When the carousel has no spacing, TINY_MARGIN is used as the gap between items.
    LazyRow(
        modifier = modifier,
        state = lazyListState,
        contentPadding = insets.asPaddingValues,
        horizontalArrangement = Arrangement.spacedBy(carousel.spacing?.dp ?: TINY_MARGIN),
        flingBehavior = flingBehavior
    ) {
        // Joining identity and position keeps keys unique even when items share an identity: two
        // items "a" at positions 0 and 1 get "a_0" and "a_1".
        itemsIndexed(
            items = updatedComponents,
            key = { index, component -> "${component.identity}_$index" }) { index, containerItem ->
            ComponentContainerView(
                componentContainer = containerItem,
                environment = environment,
                layoutContext = LayoutContext(
                    context = ComponentContext.Nested.ToEdge(layoutContext.context),
                    isFirst = index == 0,
                    isLast = index == carousel.content.lastIndex,
                    specializedRegistry = environment.specializedRegistry
                ),
                modifier = Modifier
                    .onViewVisibleWithThresholds(
                        containerItem,
                        remoteUiVisibilityThresholds(containerItem),
                        false,
                        false,
                        remember(environment, containerItem) {
                            { threshold: VisibilityThreshold ->
                                callOnConfigurationMatch(threshold) { environment.callbacks.onVisible(containerItem, it) }
                            }
                        }
                    )
                    .width(
                        when (carousel.width.unit) {
                            // A percent width scales the screen width in dp: a 360dp screen with
                            // value 0.5 gives 180dp. A point unit, or no unit, uses the value
                            // directly as dp.
                            SizeUnit.Percent -> LocalConfiguration.current.screenWidthDp * carousel.width.value
                            SizeUnit.Point, null -> carousel.width.value
                        }.dp
                    )
            )
        }
    }
}

/**
 * Emits one analytics action each time a user scroll ends with the first visible position moved.
 * The action carries the direction and the indices and ids of the items in view.
 */
@Composable
private fun trackOnScrolled(
    lazyListState: LazyListState,
    components: List<ComponentContainer>,
    gson: Gson,
    action: (Action) -> Unit
) {
    // These hold the scroll position captured when a scroll starts. They survive recomposition, so
    // the stop handler can compare against them.
    val lastLeftIndex = remember { mutableIntStateOf(0) }
    val lastLeftOffset = remember { mutableIntStateOf(0) }
    val lastRightIndex = remember { mutableIntStateOf(0) }
    val lastRightOffset = remember { mutableIntStateOf(0) }
    // This follows the latest content, so ids are looked up in the current list even if the
    // content changes later.
    val currentComponents = rememberUpdatedState(components)
    // Keyed on the list state, so the collector restarts only if a different list state is passed.
    LaunchedEffect(lazyListState) {
        // Emits each change of the scrolling flag. Pairing it with the previous value, seeded with
        // false, lets the first scroll count as a start.
        snapshotFlow { lazyListState.isScrollInProgress }
            .withPrevious(false)
            // Only the transitions between idle and scrolling are of interest
            .mapNotNull {
                when {
                    // Only idle-to-scrolling and scrolling-to-idle transitions survive. Every
                    // other pairing maps to null and is dropped.
                    !it.previous && it.latest -> ScrollingState.START_SCROLLING
                    it.previous && !it.latest -> ScrollingState.STOP_SCROLLING
                    else -> null
                }
            }
            .collect { isScrolling ->
                when (isScrolling) {
                    ScrollingState.START_SCROLLING -> {
                        // Snapshot of the leading edge at scroll start. Direction is later decided
                        // from the first visible index and its offset.
                        lastLeftIndex.intValue = lazyListState.firstVisibleItemIndex
                        lastLeftOffset.intValue = lazyListState.firstVisibleItemScrollOffset
                        lastRightIndex.intValue =
                            lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                        lastRightOffset.intValue =
                            lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.offset ?: 0
                    }

                    ScrollingState.STOP_SCROLLING -> {
                        // The comparison is by index first, then by offset. Starting at index 2,
                        // offset 30: stopping at index 2, offset 50 means END, and stopping at
                        // index 1 means START. An identical position sends no event.
                        val direction = when {
                            lazyListState.firstVisibleItemIndex > lastLeftIndex.intValue
                                    || (
                                    lazyListState.firstVisibleItemIndex == lastLeftIndex.intValue
                                            && lazyListState.firstVisibleItemScrollOffset > lastLeftOffset.intValue
                                    ) -> Direction.END

                            lazyListState.firstVisibleItemIndex < lastLeftIndex.intValue
                                    || (
                                    lazyListState.firstVisibleItemIndex == lastLeftIndex.intValue
                                            && lazyListState.firstVisibleItemScrollOffset < lastLeftOffset.intValue
                                    ) -> Direction.START

                            else -> return@collect
                        }
                        // Keeps only fully visible items. With a viewport of 0..1000, an item at
                        // offset 900 and size 200 ends at 1100 and is left out.
                        var visibleIndices: List<Int> =
                            lazyListState.layoutInfo.visibleItemsInfo.mapNotNull { elem ->
                                elem.index.takeIf {
                                    elem.offset >= lazyListState.layoutInfo.viewportStartOffset
                                            && elem.offset + elem.size <= lazyListState.layoutInfo.viewportEndOffset
                                }
                            }
                        // If no item fits fully, for example an item wider than the viewport,
                        // every partially visible item is reported instead.
                        if (visibleIndices.isEmpty()) {
                            visibleIndices =
                                lazyListState.layoutInfo.visibleItemsInfo.map { elem ->
                                    elem.index
                                }
                        }
                        // Indices missing from the current list, or items with a null identity,
                        // are skipped, so the ids list can be shorter than the indices list.
                        val visibleIds = visibleIndices.mapNotNull { currentComponents.value.getOrNull(it)?.identity }
                        val carouselJsonObject = JsonObject()
                        carouselJsonObject.addProperty(KEY_DIRECTION, direction.analyticsName)
                        carouselJsonObject.add(
                            KEY_INDICES,
                            gson.toJsonTree(visibleIndices)
                        )
                        carouselJsonObject.add(KEY_IDS, gson.toJsonTree(visibleIds))
                        // In CarouselView this callback wraps the action as a deferred value and
                        // performs it in the carousel's container.
                        action.invoke(
                            ExpressibleActionAnalytics(
                                event = EVENT_NAME, properties = carouselJsonObject
                            )
                        )
                    }

                    else -> {}
                }
            }
    }
}

/**
 * Property keys and the event name of the emitted analytics payload.
 */
private const val KEY_DIRECTION = "direction"
private const val KEY_INDICES = "visible_indexes"
private const val KEY_IDS = "visible_ids"
private const val EVENT_NAME = "carousel_scroll"
private const val DIRECTION_LEFT = "left"
private const val DIRECTION_RIGHT = "right"
