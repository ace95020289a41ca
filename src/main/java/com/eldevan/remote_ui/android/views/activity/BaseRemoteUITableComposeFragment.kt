/*
 * Renders a table screen as a lazy column of sections and lets a stream of scroll requests move
 * that list to a chosen item. ScreenContent draws the list only when the content is a table with
 * sections and a binding component exists. It records the list's height in pixels and passes an
 * item-height map to SectionsView. ScrollToItemHandler merges the sections into one ordered item
 * list and turns each request into an index and a pixel offset from those heights. It then scrolls
 * the shared LazyListState.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.eldevan.remote_ui.android.views.component.SectionsView
import com.eldevan.remote_ui.core.flow.ScreenState
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.Screen
import kotlinx.coroutines.launch

abstract class BaseRemoteUITableComposeFragment : BaseRemoteUIComposeScreenFragment() {

    @Composable
    private fun ScrollToItemHandler(
        list: List<Screen.Section>,
        values: PaddingValues,
        itemHeightMap: SnapshotStateMap<Int, Int>,
        lazyListState: LazyListState,
        scrollingSize: Int,
    ) {
        // Identifier and Screen targets are resolved against this merged list, and the resulting
        // index is used both for the height map and for the LazyListState.
        val flattenedSections: MutableList<ComponentContainer> = mutableListOf()
        list.forEach { section ->
            flattenedSections.addAll(section.content)
        }
        // The effect below starts only once, so these updated states let it read the latest
        // sections and list height on later recompositions without restarting the collector.
        val currentFlattenedSections by rememberUpdatedState(flattenedSections)
        // Visible scrolling height, excluding the bottom content padding
        val currentScrollingSize by rememberUpdatedState(
            scrollingSize - with(LocalDensity.current) { values.calculateBottomPadding().roundToPx() }
        )
        // The key never changes, so one collector runs while this composable stays in composition
        // and is cancelled when it leaves.
        LaunchedEffect(true) {
            launch {
                // Requests are collected only while the view lifecycle is at least STARTED; when
                // scrollToObservable is null nothing is collected.
                scrollToObservable?.flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                )?.collect { scrollTo ->
                    val index = when (val target = scrollTo.target) {
                        is FlowSideEffect.SystemActions.ScrollTo.Target.Identifier -> currentFlattenedSections.indexOfFirst { it.identity == target.identifier }
                        is FlowSideEffect.SystemActions.ScrollTo.Target.Index -> target.index
                        is FlowSideEffect.SystemActions.ScrollTo.Target.Screen -> when (scrollTo.location) {
                            FlowSideEffect.SystemActions.ScrollTo.Location.TOP -> 0
                            // With 7 items, CENTER picks index 3.
                            FlowSideEffect.SystemActions.ScrollTo.Location.CENTER -> currentFlattenedSections.size / 2
                            // On an empty list this is -1, which the range check below rejects.
                            FlowSideEffect.SystemActions.ScrollTo.Location.BOTTOM -> currentFlattenedSections.lastIndex
                        }
                    }
                    // A negative offset places the item lower than the top edge. For an item 200
                    // px tall in a 1000 px viewport, CENTER gives 100 - 500 = -400, which centres
                    // the item. An unmeasured item counts as 0 px tall.
                    val offset = when (scrollTo.location) {
                        FlowSideEffect.SystemActions.ScrollTo.Location.TOP -> 0
                        FlowSideEffect.SystemActions.ScrollTo.Location.CENTER ->
                            (itemHeightMap[index] ?: 0) / 2 - currentScrollingSize / 2
                        FlowSideEffect.SystemActions.ScrollTo.Location.BOTTOM ->
                            (itemHeightMap[index] ?: 0) - currentScrollingSize
                    }
                    // indexOfFirst yields -1 for an unknown identifier, and Index targets outside
                    // the list are also ignored.
                    if (index >= 0 && index < currentFlattenedSections.size) {
                        if (scrollTo.animated) {
                            lazyListState.animateScrollToItem(index, offset)
                        } else {
                            lazyListState.scrollToItem(index, offset)
                        }
                    }
                }
            }
        }
    }

    @Composable
    override fun ScreenContent(
        state: ScreenState,
        contentPadding: PaddingValues,
        lazyListState: LazyListState,
        modifier: Modifier,
    ) {
        val customContent = state.screen.content
        when (customContent) {
            is Screen.Content.Table -> {
                customContent.sections?.let { sections ->
                    val contextView = bindingComponent ?: return
                    val itemHeightMap = remember { SnapshotStateMap<Int, Int>() }
                    var scrollingSize by remember { mutableStateOf(0) }
                    // Each layout pass stores the list's height, which recomposes the handler with
                    // the new scrollingSize.
                    val modifier =
                        modifier.onGloballyPositioned { scrollingSize = it.size.height }
                    LazyColumn(
                        modifier = modifier,
                        state = lazyListState,
                        contentPadding = contentPadding,
                        content = {
                            SectionsView(
                                sections = sections,
                                dataBindingComponent = contextView,
                                itemHeightMap = itemHeightMap
                            )
                        })
                    ScrollToItemHandler(
                        list = sections,
                        values = contentPadding,
                        itemHeightMap = itemHeightMap,
                        lazyListState = lazyListState,
                        scrollingSize = scrollingSize
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Only table content can extend below the navigation bar; any other content returns false.
     */
    override fun extendsContentBelowNavigationBar(state: ScreenState): Boolean {
        val content = state.screen.content
        return (content as? Screen.Content.Table)?.extendsContentBelowNavigation ?: false
    }

}
