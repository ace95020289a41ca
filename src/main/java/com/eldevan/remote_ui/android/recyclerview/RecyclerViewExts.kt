package com.eldevan.remote_ui.android.recyclerview

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.mountainview.utils.IndividualViewableObservationData
import com.eldevan.mountainview.utils.ThresholdTrackingState
import com.eldevan.mountainview.utils.VisibilityObserver
import com.eldevan.mountainview.utils.VisibilityThreshold
import com.eldevan.mountainview.utils.isVisibleWithThreshold
import com.eldevan.remote_ui.models.components.Viewable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * Finds the range of visible items in a RecyclerView based on exposure threshold
 *
 * @param threshold The minimum percentage (0.0-1.0) of the item that must be visible
 * @return An IntRange representing the first to last exposed items, or null if none found
 */
private fun RecyclerView.findExposedItemRange(threshold: Float = 0.9f): IntRange? {
    // When neither edge item meets the threshold, first can exceed last. For example, a single
    // visible item 3 gives 4..3, which is an empty range.
    val firstPosition = findFirstExposedItemPosition(threshold) ?: return null
    val lastPosition = findLastVisibleItemPosition(threshold) ?: return null
    return firstPosition..lastPosition
}

private fun RecyclerView.findFirstExposedItemPosition(threshold: Float): Int? {
    val lm = layoutManager as? LinearLayoutManager ?: return null
    var firstPosition = lm.findFirstVisibleItemPosition()
    if (firstPosition == RecyclerView.NO_POSITION) return null
    layoutManager?.findViewByPosition(firstPosition)?.let {
        // This moves forward by at most one position. The view at the new position is not
        // measured.
        if (!it.isVisibleWithThreshold(threshold)) firstPosition++
    }
    return firstPosition
}

private fun RecyclerView.findLastVisibleItemPosition(threshold: Float): Int? {
    val lm = layoutManager as? LinearLayoutManager ?: return null
    var lastPosition = lm.findLastVisibleItemPosition()
    if (lastPosition == RecyclerView.NO_POSITION) return null
    layoutManager?.findViewByPosition(lastPosition)?.let {
        if (!it.isVisibleWithThreshold(threshold)) lastPosition--
    }
    return lastPosition
}

private fun ListAdapter<*, *>.getViewable(range: IntRange): List<Viewable>? {
    if (currentList.isEmpty()) return null
    // The range is clamped to the list bounds. For example, -1..10 over 5 items becomes 0..4.
    // Entries that are not Viewable are dropped, so the result can be empty but not null.
    return currentList.slice(
        max(range.first, 0)..min(range.last, currentList.lastIndex)
    ).mapNotNull { it as? Viewable }
}

/**
 * Updates state for items with duration thresholds.
 * Handles registration, tracking, and visibility state updates.
 */
private fun handleDurationThresholds(
    view: RecyclerView,
    item: Viewable,
    durationThresholds: List<VisibilityThreshold.WithDuration>,
    registeredItems: MutableSet<String>,
    onVisible: (Viewable, VisibilityThreshold) -> Unit,
) {
    val observationId = view.observationIdForItem(item)
    if (item.identity !in registeredItems) {
        // The identity is recorded even when there are no duration thresholds, so the cleanup pass
        // still removes it and its immediate state.
        registeredItems.add(item.identity)
        if (durationThresholds.isNotEmpty()) {
            // One timestamp is shared, so every threshold that is already visible starts timing
            // from the same instant.
            val currentTime = System.currentTimeMillis()
            val trackingStates =
                durationThresholds.associateWith { threshold ->
                    val isVisible = view.isItemVisibleWithThreshold(item, threshold.threshold)
                    ThresholdTrackingState(
                        isVisible = isVisible,
                        visibilityStartTime = if (isVisible) currentTime else null
                    )
                }

            val callback = { threshold: VisibilityThreshold.WithDuration ->
                onVisible(item, threshold)
            }
            // The tracking states are computed here, on the calling thread. The coroutine only
            // hands them to the observer.
            visibilityObserverScope.launch {
                VisibilityObserver.register(
                    observationId,
                    IndividualViewableObservationData(
                        viewable = item,
                        durationThresholds = durationThresholds.toMutableList(),
                        thresholdStates = trackingStates.toMutableMap(),
                        onVisible = callback
                    )
                )
            }
        }
    }
    // Update visibility states for the item
    view.updateVisibilityStates(item, durationThresholds)
}

/**
 * Updates state for items with immediate thresholds.
 * Tracks entry/exit of items from visibility thresholds.
 */
private fun handleImmediateThresholds(
    view: RecyclerView,
    item: Viewable,
    immediateThresholds: List<VisibilityThreshold.Immediate>,
    immediateThresholdStates: MutableMap<String, MutableMap<Float, Boolean>>,
    onVisible: (Viewable, VisibilityThreshold) -> Unit,
) {
    // Created once per identity with every threshold set to false. Thresholds are removed as they
    // fire, so each one fires at most once until this identity is dropped from the map.
    val thresholdMap = immediateThresholdStates.getOrPut(item.identity) {
        immediateThresholds.associate { it.threshold to false }.toMutableMap()
    }

    // Check each active threshold for this item
    thresholdMap.keys.mapNotNull { threshold ->
        immediateThresholds.find { it.threshold == threshold }
    }.forEach { threshold ->
        val wasVisible = thresholdMap[threshold.threshold] ?: false
        val isVisible = view.isItemVisibleWithThreshold(item, threshold.threshold)
        thresholdMap[threshold.threshold] = isVisible

        // If just became visible, trigger callback and remove the threshold
        if (!wasVisible && isVisible && thresholdMap.containsKey(threshold.threshold)) {
            // The callback runs before the threshold is removed, so it is never re-evaluated for
            // this identity.
            onVisible(item, threshold)

            // Remove the threshold
            thresholdMap.remove(threshold.threshold)
        }
    }
}

/**
 * Checks if a specific item is visible according to the given threshold.
 * Used with threshold-based visibility tracking.
 *
 * @param relatedViewable The item to check visibility for
 * @param threshold The visibility threshold percentage (0.0-1.0)
 * @return true if the item is visible with the specified threshold, false otherwise
 */
private fun RecyclerView.isItemVisibleWithThreshold(
    relatedViewable: Viewable,
    threshold: Float
): Boolean {
    val adapter = this.adapter as? ListAdapter<*, *> ?: return false
    // Positions are found by identity, not by the adapter position, with a linear scan per check.
    val position = adapter.currentList.indexOfFirst {
        (it as? Viewable)?.identity == relatedViewable.identity
    }
    // indexOfFirst returns -1 when nothing matches, and -1 is also the value of NO_POSITION.
    if (position == RecyclerView.NO_POSITION) return false

    // An item whose view is not currently laid out counts as not visible.
    return layoutManager
        ?.findViewByPosition(position)
        ?.isVisibleWithThreshold(threshold)
        ?: false
}

/**
 * Sets up listeners for RecyclerView scroll events to track item visibility.
 *
 * @param onVisible Callback triggered when an item becomes visible
 */
fun RecyclerView.listenToScrolls(onVisible: (Viewable) -> Unit) {
    var dragStart: IntRange? = null
    var visibleIdentifiers: Set<String> = emptySet()

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val adapter = this@listenToScrolls.adapter as? ListAdapter<*, *> ?: return
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    dragStart = findExposedItemRange()
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    val range = findExposedItemRange() ?: return
                    // When the idle state arrives without a recorded drag start, this listener
                    // does nothing and reporting is left to the layout listener.
                    val startingVisibleRange = dragStart ?: return

                    // The union of the drag-start and idle ranges covers every item passed during
                    // the gesture. For example, a start of 0..3 and an idle range of 10..13 give
                    // 0..13, so items 4..9 are reported even though they are no longer on screen.
                    val finalVisibleRange = startingVisibleRange.first.coerceAtMost(range.first)..
                            startingVisibleRange.last.coerceAtLeast(range.last)
                    val viewablesAtEnd = adapter.getViewable(range) ?: return

                    adapter
                        .getViewable(finalVisibleRange)
                        ?.filterNot { visibleIdentifiers.contains(it.identity) }
                        ?.forEach { onVisible(it) }
                    // Only the items exposed at idle are remembered. Items scrolled out of view
                    // are dropped from the set and can be reported again when they return.
                    visibleIdentifiers = viewablesAtEnd.map { it.identity }.toSet()
                    dragStart = null
                }
            }
        }
    }

    val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val adapter = this@listenToScrolls.adapter as? ListAdapter<*, *> ?: return
            val range = findExposedItemRange() ?: return
            adapter.getViewable(range)?.let { viewables ->
                if (dragStart == null) {
                    viewables
                        .filterNot { visibleIdentifiers.contains(it.identity) }
                        .forEach { onVisible(it) }
                    visibleIdentifiers = viewables.map { it.identity }.toSet()
                }
            }
        }
    }

    if (this.isAttachedToWindow) {
        addOnScrollListener(scrollListener)
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The scroll and layout listeners are removed on each detach and added again on
                // each later attach, so they are never registered twice.
                addOnScrollListener(scrollListener)
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                removeOnScrollListener(scrollListener)
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                }
            }
        })
    }

    // This detach cleanup is registered only when the view is already attached at call time;
    // otherwise the attach listener above cleans up on detach.
    if (this.isAttachedToWindow) {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // No op
            }

            override fun onViewDetachedFromWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                removeOnScrollListener(scrollListener)
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                }
            }
        })
    } else {
        removeOnScrollListener(scrollListener)
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }
}

/**
 * Sets up listeners for RecyclerView scroll events to track item visibility with different thresholds.
 * This enhanced version supports both immediate thresholds and thresholds with duration.
 *
 * @param visibilityThresholds List of visibility thresholds to track (defaults to immediate 50% visibility)
 * @param onVisible Callback triggered when an item meets visibility requirements
 */
fun RecyclerView.listenToScrollsWithThresholds(
    visibilityThresholds: List<VisibilityThreshold> = listOf(VisibilityThreshold.Immediate(threshold = 0.5f)),
    onVisible: (Viewable, VisibilityThreshold) -> Unit,
) {
    var dragStart: IntRange? = null
    val registeredItems = mutableSetOf<String>()
    val immediateThresholdStates = mutableMapOf<String, MutableMap<Float, Boolean>>()

    // The thresholds are de-duplicated and sorted ascending. Threshold maps keep this order, so
    // 0.25 fires before 0.5 when both are crossed in the same pass.
    val thresholds = visibilityThresholds.distinct().sortedBy { it.threshold }

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val adapter = this@listenToScrollsWithThresholds.adapter as? ListAdapter<*, *> ?: return
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    // A zero threshold admits any partially visible item. The real per-threshold
                    // checks happen in updateTrackedItemsVisibility.
                    dragStart = findExposedItemRange(0f)
                }

                RecyclerView.SCROLL_STATE_IDLE -> {
                    val range = findExposedItemRange(0f) ?: return
                    val startingVisibleRange = dragStart ?: return

                    val finalVisibleRange = startingVisibleRange.first.coerceAtMost(range.first)..
                            startingVisibleRange.last.coerceAtLeast(range.last)

                    adapter.getViewable(finalVisibleRange)?.let { viewables ->
                        updateTrackedItemsVisibility(
                            items = viewables,
                            visibilityThresholds = thresholds,
                            onVisible = onVisible,
                            registeredItems = registeredItems,
                            immediateThresholdStates = immediateThresholdStates
                        )
                        // dragStart is cleared only when the adapter list is non-empty. Until
                        // then, the layout listener stays suppressed.
                        dragStart = null
                    }
                }
            }
        }
    }

    val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val adapter = this@listenToScrollsWithThresholds.adapter as? ListAdapter<*, *> ?: return
            // The layout listener passes only the currently exposed range. As a result, items
            // reported at idle through the union range but now off screen are cleaned up on the
            // next layout pass.
            val range = findExposedItemRange(0f) ?: return
            adapter.getViewable(range)?.let { viewables ->
                if (dragStart == null) {
                    updateTrackedItemsVisibility(
                        items = viewables,
                        visibilityThresholds = thresholds,
                        onVisible = onVisible,
                        registeredItems = registeredItems,
                        immediateThresholdStates = immediateThresholdStates
                    )
                }
            }
        }
    }

    if (this.isAttachedToWindow) {
        addOnScrollListener(scrollListener)
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                addOnScrollListener(scrollListener)
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                removeOnScrollListener(scrollListener)
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                }
                registeredItems.forEach { identity ->
                    visibilityObserverScope.launch {
                        VisibilityObserver.unregister(observationId(identity))
                    }
                }
                registeredItems.clear()
                immediateThresholdStates.clear()
            }
        })
    }


    if (this.isAttachedToWindow) {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // No op.
            }

            override fun onViewDetachedFromWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                removeOnScrollListener(scrollListener)
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                }
                // Clean up observation
                registeredItems.forEach { identity ->
                    visibilityObserverScope.launch {
                        VisibilityObserver.unregister(observationId(identity))
                    }
                }
                registeredItems.clear()
                immediateThresholdStates.clear()
            }
        })
    } else {
        removeOnScrollListener(scrollListener)
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        // Clean up observation
        registeredItems.forEach { identity ->
            CoroutineScope(Dispatchers.Default).launch {
                VisibilityObserver.unregister(observationId(identity))
            }
        }
        registeredItems.clear()
        immediateThresholdStates.clear()
    }
}

/**
 * Runs observer registrations and unregistrations one at a time, in launch order.
 */
private val visibilityObserverScope = CoroutineScope(Dispatchers.Default.limitedParallelism(1))

/**
 * Generates a unique observation ID for the given RecyclerView and item.
 * Combines the RecyclerView's hash code with the item's identity.
 */
private fun RecyclerView.observationId(identity: String) = "recyclerview_${this.hashCode()}_${identity}"
/**
 * This builds the same id as observationId, so registration and unregistration by identity refer
 * to the same observer entry. Including the view's hash code keeps equal identities in two lists
 * apart, as in "recyclerview_12345_abc".
 */
private fun RecyclerView.observationIdForItem(item: Viewable) = observationId(item.identity)

/**
 * Updates visibility tracking for items in the RecyclerView.
 *
 * Orchestrates two types of thresholds:
 * - Immediate: Triggers callbacks once when items first become visible
 * - Duration-based: Registers items with the visibility observer for time-based thresholds
 *
 * Also cleans up tracking data for items that are no longer relevant.
 *
 */
fun RecyclerView.updateTrackedItemsVisibility(
    items: List<Viewable>,
    visibilityThresholds: List<VisibilityThreshold>,
    onVisible: (Viewable, VisibilityThreshold) -> Unit,
    registeredItems: MutableSet<String>,
    immediateThresholdStates: MutableMap<String, MutableMap<Float, Boolean>>
) {
    val immediateThresholds = visibilityThresholds.filterIsInstance<VisibilityThreshold.Immediate>()
    val durationThresholds = visibilityThresholds.filterIsInstance<VisibilityThreshold.WithDuration>()
    // Only these identities remain tracked after this pass.
    val currentItemIds = items.map { it.identity }.toSet()

    // Get the current list from adapter for state update
    val currentViewables = (adapter as? ListAdapter<*, *>)?.currentList?.filterIsInstance<Viewable>() ?: emptyList()

    items.forEach { currentItem ->
        handleImmediateThresholds(
            view = this,
            item = currentItem,
            immediateThresholds = immediateThresholds,
            immediateThresholdStates = immediateThresholdStates,
            onVisible = onVisible
        )

        handleDurationThresholds(
            view = this,
            item = currentItem,
            durationThresholds = durationThresholds,
            registeredItems = registeredItems,
            onVisible = onVisible
        )
    }

    // Clean up items no longer in view
    (registeredItems - currentItemIds).forEach { identityToRemove ->
        // Update state one last time before removing
        currentViewables.find { it.identity == identityToRemove }?.let { viewable ->
            updateVisibilityStates(viewable, durationThresholds)
        }
        // Any identity not in this pass's items loses both its duration registration and its
        // immediate state. If the item re-enters, it starts fresh, and its immediate thresholds
        // can fire again.
        registeredItems.remove(identityToRemove)
        immediateThresholdStates.remove(identityToRemove)
        visibilityObserverScope.launch {
            VisibilityObserver.unregister(observationId(identityToRemove))
        }
    }
}

/**
 * Updates the visibility state for duration-based thresholds.
 * This keeps the visibility observer's state current.
 */
fun RecyclerView.updateVisibilityStates(
    item: Viewable,
    durationThresholds: List<VisibilityThreshold.WithDuration>
) {
    if (durationThresholds.isNotEmpty()) {
        // Visibility is read from the views before launching. The background coroutine only reads
        // this captured map, and a threshold missing from the map counts as not visible.
        val visibilityMap = durationThresholds.associate {
            it.threshold to isItemVisibleWithThreshold(item, it.threshold)
        }
        CoroutineScope(Dispatchers.Default).launch {
            VisibilityObserver.updateVisibilityStates(
                this@updateVisibilityStates.observationIdForItem(item)
            ) { threshold ->
                visibilityMap[threshold.threshold] == true
            }
        }
    }
}
