/*
 * Reports one analytics action per carousel scroll gesture. onScrolled adds up horizontal travel
 * and widens the visible index range. When the scroll state returns to idle, onScrollStateChanged
 * sends the direction, indices and item identities through performAction, then resets the range to
 * what is visible at that moment. The layout manager must be a LinearLayoutManager, or
 * construction throws a cast exception.
 */
package com.eldevan.remote_ui.android

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionAnalytics
import com.eldevan.remote_ui.models.components.ComponentContainer
import kotlin.math.max
import kotlin.math.min

internal class CarouselAnalyticsScrollListener(
    view: RecyclerView,
    private var items: List<ComponentContainer>,
    private val performAction: (Action) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Sum of dx since the last idle; its sign picks the reported direction.
     */
    private var lastDirection = 0
    /**
     * Widest range seen during the current gesture; for example, items 2..3 visible before and
     * 4..5 after give 2..5.
     */
    private var lastLeftIndex = 0
    private var lastRightIndex = 0
    private var lastState: Int = RecyclerView.SCROLL_STATE_IDLE

    private val layoutManager = view.layoutManager as LinearLayoutManager
    private val gson = Gson()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Repeated states are ignored, so only a transition into idle triggers a report.
        if (newState == lastState) return

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // A scroll with net zero dx, or with no known positions, is skipped.
                if (isValidScroll()) {
                    val direction = if (lastDirection > 0) DIRECTION_RIGHT else DIRECTION_LEFT
                    val data = JsonObject()
                    data.addProperty(KEY_DIRECTION, direction)
                    val visibleItems = (lastLeftIndex..lastRightIndex).toList()
                    data.add(KEY_INDICES, gson.toJsonTree(visibleItems))
                    // Positions index straight into items, so items must match the list the
                    // adapter shows.
                    val visibleItemIds = visibleItems.map { items[it].identity }
                    data.add(KEY_IDS, gson.toJsonTree(visibleItemIds))
                    performAction(ExpressibleActionAnalytics(
                        event = EVENT_NAME,
                        properties = data
                    ))
                }
                // Resetting to the current view makes the next gesture start from what was visible
                // once this one settled.
                lastDirection = 0
                lastLeftIndex = getFirstVisibleItemPosition()
                lastRightIndex = getLastVisibleItemPosition()
            }
        }
        lastState = newState
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        lastDirection += dx
        lastLeftIndex = min(lastLeftIndex, getFirstVisibleItemPosition())
        lastRightIndex = max(lastRightIndex, getLastVisibleItemPosition())
    }

    private fun isValidScroll(): Boolean {
        return lastDirection != 0 && lastLeftIndex != RecyclerView.NO_POSITION && lastRightIndex != RecyclerView.NO_POSITION
    }

    /**
     * Prefers a fully visible item and falls back to a partly visible one, giving NO_POSITION only
     * when nothing is shown.
     */
    private fun getFirstVisibleItemPosition(): Int {
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        return if (position != RecyclerView.NO_POSITION) {
            position
        } else {
            layoutManager.findFirstVisibleItemPosition()
        }
    }

    private fun getLastVisibleItemPosition(): Int {
        val position = layoutManager.findLastCompletelyVisibleItemPosition()
        return if (position != RecyclerView.NO_POSITION) {
            position
        } else {
            layoutManager.findLastVisibleItemPosition()
        }
    }

    companion object {
        private const val EVENT_NAME = "carousel_scroll"
        private const val KEY_DIRECTION = "direction"
        private const val KEY_INDICES = "visible_indexes"
        private const val KEY_IDS = "visible_ids"
        private const val DIRECTION_RIGHT = "right"
        private const val DIRECTION_LEFT = "left"
    }
}
