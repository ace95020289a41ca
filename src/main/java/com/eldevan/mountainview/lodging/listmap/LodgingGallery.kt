/*
 * Sets up a horizontal `RecyclerView` of lodging cards that snaps one card at a time and reports
 * the card it settles on. `init` wires the spacing, the snapping, the layout and the adapter, and
 * adds a scroll listener that calls `onSnapToPosition`. `update` sets that callback and pushes new
 * listings to the adapter, so it must run before the first scroll settles. `scrollTo` finds a
 * lodging by ID and scrolls to it, jumping part of the way first when the card is far off.
 */
package com.eldevan.mountainview.lodging.listmap

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.listmap.viewmodel.LodgingItem
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.recyclerview.SideSpacedItemDecoration
import kotlin.math.abs

class LodgingGallery {

    companion object {
        private const val PARENT_PERCENTAGE_OFFSET = 0.7
    }

    /**
     * Set only by `update` and read by the scroll listener. If a scroll settles before `update`
     * has run, the property is read uninitialized and throws.
     */
    lateinit var onSnapToPosition: (Int) -> Unit

    fun init(
        context: Context,
        lodgingsGallery: RecyclerView,
        lodgingGalleryAdapter: LodgingGalleryAdapter,
    ) {
        // The horizontal, extra horizontal and bottom spacing all come from dimension resources.
        lodgingsGallery.addItemDecoration(
            SideSpacedItemDecoration(
                context.resources.getDimensionPixelSize(R.dimen.lodging_map_gallery_item_horizontal_space),
                context.resources.getDimensionPixelSize(R.dimen.lodging_map_gallery_item_horizontal_space_extra),
                context.resources.getDimensionPixelSize(R.dimen.lodging_map_gallery_item_bottom_space)
            )
        )
        // Snap to one card at a time instead of allowing partial scrolling.
        val snapHelper = SnapHelperOneByOne().apply { attachToRecyclerView(lodgingsGallery) }

        lodgingsGallery.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        (lodgingsGallery.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        lodgingsGallery.adapter = lodgingGalleryAdapter

        lodgingsGallery.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Starts at -1 so the first settled card is always reported. After that, settling
            // again on the same card does not call the callback again.
            var lastPosition = -1

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The check runs only when scrolling stops, so the callback fires once per settled
                // scroll and not during a drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // `findSnapView` can return null, for example when there are no cards, and
                    // then nothing is reported.
                    val snappedView = snapHelper.findSnapView(recyclerView.layoutManager)
                    if (snappedView != null) {
                        val snapPosition = recyclerView.getChildLayoutPosition(snappedView)
                        if (snapPosition != lastPosition) {
                            onSnapToPosition(snapPosition)
                            lastPosition = snapPosition
                        }
                    }
                }
            }
        })
    }

    fun update(
        lodgingGalleryAdapter: LodgingGalleryAdapter,
        dayRange: DayRange?,
        listings: List<LodgingItem>,
        onSnapToPosition: (Int) -> Unit
    ) {
        // The callback and the adapter's `dayRange` are both set before the new list is submitted.
        this.onSnapToPosition = onSnapToPosition
        lodgingGalleryAdapter.dayRange = dayRange
        lodgingGalleryAdapter.submitList(listings);
    }

    fun scrollTo(
        lodgingsGallery: RecyclerView,
        lodgingGalleryAdapter: LodgingGalleryAdapter,
        selectedLodgingID: String
    ): Int {
        // The position is -1 when the ID is not in the adapter. In that case there is no scroll,
        // and -1 is returned so the caller can tell.
        val indexPosition: Int = lodgingGalleryAdapter.getPositionOfItem(selectedLodgingID)
        if (indexPosition > -1) {
            lodgingsGallery.smoothScrollToPositionWithSkip(indexPosition)
        }
        return indexPosition
    }

    private fun RecyclerView.smoothScrollToPositionWithSkip(position: Int) {
        // For example, with a limit of 5, first visible item 20 and target 3, the difference is
        // 17. The view jumps to 8 and then smooth-scrolls to 3. With first visible item 2 and
        // target 30, the difference is -28, so it jumps to 25 and then smooth-scrolls to 30.
        val scrollSkipLimit = context.resources.getInteger(R.integer.hotel_gallery_scroll_skip_limit)

        (layoutManager as? LinearLayoutManager)?.let {
            // Calculate the deviation from given position and to the current first visible item
            val relativePositionDiff = it.findFirstVisibleItemPosition() - position
            // A non-linear layout manager skips the jump, and only the smooth scroll runs.
            if (abs(relativePositionDiff) > scrollSkipLimit) { // To many items to scroll through
                when {
                    relativePositionDiff > 0 -> // Selected item is visually to the left.
                        scrollToPosition(position + scrollSkipLimit)
                    else -> // Selected item is visually to the right.
                        scrollToPosition(position - scrollSkipLimit)
                }
            }
        }

        // Always finish on a regular smooth scroll
        smoothScrollToPosition(position)
    }

    /**
     * Limits a fling so that it lands at most on the edge of the cards already visible, rather
     * than skipping across many cards.
     */
    class  SnapHelperOneByOne : LinearSnapHelper() {

        override fun findTargetSnapPosition(
            layoutManager: RecyclerView.LayoutManager?,
            velocityX: Int,
            velocityY: Int
        ): Int {
            // A missing target or a non-linear layout manager is returned unchanged, because the
            // clamping below needs the visible range.
            val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            if (position == RecyclerView.NO_POSITION || layoutManager !is LinearLayoutManager) {
                return position
            }

            // Returns `first` when `compare` holds and `second` otherwise, so a less-than check
            // acts as min and a greater-than check acts as max.
            fun process(first: Int, second: Int, compare: (Int, Int) -> Boolean): Int {
                return if (compare(first, second)) first else second
            }

            // Forward gives min(index, lastVisible) and backward gives max(index, firstVisible).
            // For example, with cards 4–5 visible, a forward target of 9 becomes 5 and a backward
            // target of 1 becomes 4.
            fun findNextIndex(index: Int, firstVisible: Int, lastVisible: Int, directionForward: () -> Boolean): Int {
                return if (directionForward()) {
                    process(index, lastVisible) { first, second -> first < second }
                } else {
                    // we are flinging to the left, check for earlier snap points
                    process(index, firstVisible) { first, second -> first > second }
                }
            }

            val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()
            return when {
                // A velocity of exactly 0 counts as backward, because only a positive value
                // selects the forward clamp.
                layoutManager.canScrollHorizontally() -> findNextIndex(
                    position,
                    firstVisibleItemIndex,
                    lastVisibleItemIndex
                ) { velocityX > 0 }
                layoutManager.canScrollVertically() -> findNextIndex(
                    position,
                    firstVisibleItemIndex,
                    lastVisibleItemIndex
                ) { velocityY > 0 }
                else -> position
            }
        }

    }


}
