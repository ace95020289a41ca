/*
 * Drives the horizontal lodging card gallery: init installs a linear layout, a snap helper that
 * moves one card at a time and a scroll listener, and scrollTo moves the gallery to a card either
 * at once or by smooth scroll. The snap helper caps each fling at the edge of what is visible, and
 * the listener reports the settled card through onSnapToPosition. listeningActivated is shared
 * with that listener: a smooth scrollTo turns it off so the idle events of that scroll go
 * unreported, and the next user drag turns it back on. The smooth path only runs when the layout
 * manager is a LinearLayoutManager, as set by init.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.mountainview.lodging.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs

/**
 * Controls scrolling and snapping of the lodging cards gallery RecyclerView.
 */
class LodgingMapCardGalleryHandler {

    /**
     * Receives the adapter position of the settled card; it is called directly by an immediate
     * scrollTo and by the scroll listener when scrolling goes idle.
     */
    var onSnapToPosition: ((Int) -> Unit)? = null

    /**
     * Starts true so user scrolls are reported from the start.
     */
    val listeningActivated = AtomicBoolean(true)

    class SnapHelperOneByOne : LinearSnapHelper() {

        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager,
            velocityX: Int,
            velocityY: Int,
        ): Int {

            val snapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)

            if (snapPosition == RecyclerView.NO_POSITION) return snapPosition
            if (layoutManager is LinearLayoutManager) {
                // Keeps the target from passing the given visible position
                val process: (Int, Int, (Int, Int) -> Boolean) -> Int = { target, visible, isPast ->
                    if (isPast(target, visible)) visible else target
                }

                // Forward flings stop at the last visible item and backward ones at the first:
                // with items 3 to 4 visible, a forward target of 9 becomes 4 and a backward target
                // of 0 becomes 3.
                val findNextIndex: (Int, Int, Int, () -> Boolean) -> Int =
                    { target, firstVisible, lastVisible, isDirectionForward ->
                        if (isDirectionForward())
                            process(target, lastVisible) { a, b -> a > b }
                        else
                            process(target, firstVisible) { a, b -> a < b }
                    }

                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()

                // Horizontal velocity is checked first, and a velocity of zero counts as backward.
                if (layoutManager.canScrollHorizontally()) {
                    return findNextIndex(snapPosition, firstVisible, lastVisible) { velocityX > 0 }
                }

                if (layoutManager.canScrollVertically()) {
                    return findNextIndex(snapPosition, firstVisible, lastVisible) { velocityY > 0 }
                }
            }

            return snapPosition
        }
    }

    /**
     * Lays the gallery out as a horizontal row of cards that snaps one card at a time, and reports
     * each settled card through onSnapToPosition.
     */
    fun init(context: Context, lodgingsGallery: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        val snapHelper = SnapHelperOneByOne()
        lodgingsGallery.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        lodgingsGallery.adapter = adapter
        snapHelper.attachToRecyclerView(lodgingsGallery)
        lodgingsGallery.addOnScrollListener(LodgingMapCardScrollListener(this, snapHelper, lodgingsGallery))
    }

    /**
     * Immediate mode jumps without animation and reports the position itself.
     */
    fun scrollTo(lodgingsGallery: RecyclerView, position: Int, immediate: Boolean) {
        if (immediate) {
            lodgingsGallery.scrollToPosition(position)
            onSnapToPosition?.invoke(position)
        } else {
            // This is turned off even when position is negative, in which case nothing else
            // happens.
            listeningActivated.compareAndSet(true, false)
            if (position > -1) {
                val skipLimit = lodgingsGallery.context.resources
                    .getInteger(R.integer.hotel_gallery_scroll_skip_limit)

                val lm = lodgingsGallery.layoutManager

                if (lm is LinearLayoutManager) {
                    // This is positive when the destination lies before the first visible card.
                    val distanceToDestination = lm.findFirstVisibleItemPosition() - position

                    // Jump close to the destination first when it is too far away
                    if (abs(distanceToDestination) > skipLimit) {
                        // Lands skipLimit cards short of the destination, on the side it comes
                        // from: first visible 20, target 2 and limit 5 give 7, and first visible 0
                        // with target 12 also gives 7.
                        val skipToPos = if (distanceToDestination > 0) skipLimit + position
                        else position - skipLimit

                        // Posted before the first scrollWithDelay, so the jump runs first and the
                        // smooth scroll only covers the remaining skipLimit cards.
                        lodgingsGallery.post {
                            lm.scrollToPosition(skipToPos)
                        }
                    }

                    val mainThreadHandler = lodgingsGallery

                    fun runOnUiThread(action: () -> Unit) {
                        mainThreadHandler.post(action)
                    }

                    val ctx = lodgingsGallery.context
                    fun scrollWithDelay(attemptNumber: Int) {
                        // Does nothing once the gallery is detached, which also ends the retry.
                        if (lodgingsGallery.isAttachedToWindow) {
                            val scroller: RecyclerView.SmoothScroller = LinearSmoothScroller(ctx)
                            scroller.targetPosition = position
                            lm.startSmoothScroll(scroller)

                            // Retry once if the target is still off screen after a short delay
                            if (attemptNumber < 1) {
                                // The check waits 200 ms on the UI thread, then retries at most
                                // once if the position is still off screen.
                                lodgingsGallery.postDelayed({
                                    val firstVisibleVar =
                                        lm.findFirstVisibleItemPosition()
                                    val lastVisibleVar =
                                        lm.findLastVisibleItemPosition()
                                    // For example, first 4, last 6 and target 9 count as off
                                    // screen and trigger the second attempt.
                                    if (position > lastVisibleVar || firstVisibleVar > position) {
                                        runOnUiThread { scrollWithDelay(attemptNumber + 1) }
                                    }
                                }, 200)
                            }
                        }
                    }

                    runOnUiThread { scrollWithDelay(0) }
                }
            }
        }
    }
}
