/*
 * Holds at most one pending ScrollTo action and applies it to a registered RecyclerView once its
 * content is there. submitScrollAction stores the action with a timestamp and starts a 100 ms
 * timer that calls handleScrollAction; notifyScrollableContentChanged cancels that timer and
 * either handles the action at once or, if it is older than the window, drops it.
 * handleScrollAction takes the action, turns its target into an adapter position and passes it to
 * performScroll, which scrolls with CustomLinearSmoothScroller to align the item at the requested
 * location. Nothing scrolls until registerScrollingContainer has been called.
 */
package com.eldevan.remote_ui.android.tablescreen

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.remote_ui.android.list.ComponentAdapter
import com.eldevan.remote_ui.core.navigation.FlowSideEffect.SystemActions.ScrollTo
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class ScrollActionManager {

    private var scrollingContainer: RecyclerView? = null
    private var scrollToAction: ScrollTo? = null
    /**
     * Epoch milliseconds of the last submitScrollAction call.
     */
    private var lastScrollActionCall = Date().time
    private var scrollActionDisposable: Disposable? = null

    private fun handleScrollAction() {
        // The action is cleared before the container checks below, so it is consumed even if those
        // checks end without scrolling.
        val action = scrollToAction ?: return
        scrollToAction = null

        val container = scrollingContainer ?: return
        val containerLayoutManager = container.layoutManager ?: return
        if (containerLayoutManager !is LinearLayoutManager) return

        val adapter = container.adapter
        if (adapter !is ComponentAdapter || containerLayoutManager.itemCount == 0) return

        val position =
            when (val target = action.target) {
                is ScrollTo.Target.Index ->
                    if (target.index < containerLayoutManager.itemCount) {
                        target.index
                    } else {
                        -1
                    }
                is ScrollTo.Target.Identifier ->
                    adapter.currentList.indexOfFirst { it.identity == target.identifier }

                ScrollTo.Target.Screen -> when (action.location) {
                    ScrollTo.Location.TOP -> 0
                    // With 7 items the middle is 7 / 2 = 3.
                    ScrollTo.Location.CENTER -> containerLayoutManager.itemCount / 2
                    ScrollTo.Location.BOTTOM -> containerLayoutManager.itemCount - 1
                }
            }

        // -1 marks an out-of-range index or an identifier that matches no item.
        if (position == -1) return

        performScroll(containerLayoutManager, container.context, position, action.location, action.animated)
    }

    private fun performScroll(
        layoutManager: LinearLayoutManager,
        context: Context,
        position: Int,
        scrollToLocation: ScrollTo.Location,
        isAnimated: Boolean = false
    ) {
       // Smooth scroll whose scroller aligns the target to the location and moves at the speed
       // chosen by isAnimated.
       var scrollAction: () -> Unit = {
            val scroller =
                CustomLinearSmoothScroller(
                    context, scrollToLocation, isAnimated)
            scroller.targetPosition = position
            layoutManager.startSmoothScroll(scroller)
        }

        // Jumps straight to the item, then after 200 ms runs the fast smooth scroll so the item
        // ends at the requested top, center or bottom.
        if (!isAnimated) {
            layoutManager.scrollToPosition(position)
            // jump right away, then run the smooth scroll after a short delay
            Handler(Looper.getMainLooper()).postDelayed({ scrollAction.invoke() }, NOT_ANIMATED_TIME_WINDOW)
        } else {
            scrollAction.invoke()
        }
    }

    /**
     * Disposing the timer keeps it from handling the same action a second time.
     */
    fun notifyScrollableContentChanged() {
        // the RV has changed, see if we can handle a scroll action
        scrollActionDisposable?.dispose()

        // Only handle the pending scroll action if it was submitted recently
        if (abs(lastScrollActionCall - Date().time) > SCROLL_ACTION_TIME_WINDOW) {
            // Example: submitted at t and notified at t + 150 ms, 150 > 100, so the action is
            // discarded.
            scrollToAction = null
        } else {
            handleScrollAction()
        }
    }

    fun registerScrollingContainer(recyclerView: RecyclerView) {
        scrollingContainer = recyclerView
    }

    fun submitScrollAction(scrollToAction: ScrollTo) {
        this.scrollToAction = scrollToAction
        lastScrollActionCall = Date().time

        scrollActionDisposable?.dispose()
        // Waits 100 ms on the computation scheduler, then handles the action on the main thread;
        // disposing this cancels the wait.
        scrollActionDisposable = Completable.complete()
            .delay(SCROLL_ACTION_TIME_WINDOW, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnComplete { handleScrollAction() }
            .subscribe()
    }

    class CustomLinearSmoothScroller(
        context: Context?,
        private val scrollLocation: ScrollTo.Location,
        private val isAnimated: Boolean
    ) : LinearSmoothScroller(context) {

        /**
         * Pixel distance that moves the view's start, end or midpoint onto the box's;
         * snapPreference is ignored. Example CENTER: box 0..1000, view 200..400 gives 500 - 300 =
         * 200.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            return when (scrollLocation) {
                ScrollTo.Location.TOP -> boxStart - viewStart
                ScrollTo.Location.BOTTOM -> boxEnd - viewEnd
                ScrollTo.Location.CENTER -> (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
            }
        }

        /**
         * Milliseconds per pixel: 1000 px takes about 50 ms animated and 1 ms otherwise.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            return if (isAnimated) {
                SPEED_PER_PIXEL_ANIMATED
            } else {
                SPEED_PER_PIXEL_NOT_ANIMATED
            }
        }

    }

    companion object {
        /**
         * Both windows are in milliseconds.
         */
        private const val SCROLL_ACTION_TIME_WINDOW = 100L
        private const val NOT_ANIMATED_TIME_WINDOW = 200L

        private const val SPEED_PER_PIXEL_ANIMATED = 0.05F
        private const val SPEED_PER_PIXEL_NOT_ANIMATED = 0.001F
    }
}
