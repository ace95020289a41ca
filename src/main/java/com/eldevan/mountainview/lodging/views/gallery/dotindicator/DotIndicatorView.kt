/*
 * Draws a row of page dots for a ViewPager2, and shows a fixed-size sliding window of dots when
 * there are more pages than slots. dotsList is the model: when drawViews rebuilds every child from
 * it, each Dot's state picks the size and tint of one ImageView. setupWithViewPager reads the
 * adapter's item count and builds the first row through initDots. After that, each onPageChange
 * call updates dot states and redraws, sometimes after a short horizontal slide of the whole view.
 * The view registers no pager callback of its own, so page positions arrive only through
 * onPageChange.
 */
package com.eldevan.mountainview.lodging.views.gallery.dotindicator

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.eldevan.mountainview.lodging.R
import kotlin.math.min

class DotIndicatorView : LinearLayout {

    private var viewPager: ViewPager2? = null

    /**
     * Length of the window slide in milliseconds, as ValueAnimator durations are.
     */
    private val ANIMATION_DURATION: Long = 120

    private var currentPage: Int = 0
    /**
     * Number of dot slots shown at once and the cap on dot count in initDots; the constructor
     * raises any styled value below 6 to 6.
     */
    private var visibleDotCounts: Int = 6
    /**
     * Item count read from the adapter in setupWithViewPager; zero until then.
     */
    private var noOfPages: Int = 0
    /**
     * Last page applied by onPageChange. It changes only when a page change is accepted, and in
     * the one-dot-per-page case it indexes the dot to clear.
     */
    private var previousPage: Int = 0

    /**
     * The single slide animation in flight, so a new slide or page change can cancel or finish it
     * first.
     */
    private var translationAnim: ValueAnimator? = null
    /**
     * Dot model in display order; after each drawViews, child i of this layout shows dotsList[i].
     */
    private val dotsList = mutableListOf<Dot>()

    private var activeDotSize: Int = 0
    private var inactiveDotSize: Int = 0
    private var mediumDotSize: Int = 0
    private var smallDotSize: Int = 0
    private var dotMargin: Int = 0

    private var icon: Drawable? = null
    private var activeTint: Int = 0
    private var inactiveTint: Int = 0

    /**
     * Reads sizes, margin, visible count, icon and tints from the DotIndicatorView style
     * attributes, falling back to the module's dimens and colors. It then runs initDots, which
     * leaves the view GONE because no pager is set yet.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DotIndicatorView)

            activeDotSize = typedArray.getDimensionPixelSize(
                R.styleable.DotIndicatorView_dot_activeSize,
                resources.getDimensionPixelSize(R.dimen.dot_active_size)
            )
            inactiveDotSize = typedArray.getDimensionPixelSize(
                R.styleable.DotIndicatorView_dot_inactiveSize,
                resources.getDimensionPixelSize(R.dimen.dot_inactive_size)
            )
            mediumDotSize = typedArray.getDimensionPixelSize(
                R.styleable.DotIndicatorView_dot_mediumSize,
                resources.getDimensionPixelSize(R.dimen.dot_medium_size)
            )
            smallDotSize = typedArray.getDimensionPixelSize(
                R.styleable.DotIndicatorView_dot_smallSize,
                resources.getDimensionPixelSize(R.dimen.dot_small_size)
            )
            dotMargin = typedArray.getDimensionPixelSize(
                R.styleable.DotIndicatorView_dot_margin,
                resources.getDimensionPixelSize(R.dimen.dot_margin)
            )
            visibleDotCounts = typedArray.getInteger(
                R.styleable.DotIndicatorView_dots_visible,
                6
            )

            // The windowed paging in onPageChange indexes the first four dots and slot
            // visibleDotCounts - 3, so the count is held at 6 or more.
            if (visibleDotCounts < 6) {
                visibleDotCounts = 6
            }

            icon = typedArray.getDrawable(R.styleable.DotIndicatorView_dots_icon)

            if (icon == null) {
                icon = ContextCompat.getDrawable(context, R.drawable.dot)
            }

            activeTint = typedArray.getColor(
                R.styleable.DotIndicatorView_dot_activeColorTint,
                ContextCompat.getColor(context, R.color.white)
            )
            inactiveTint = typedArray.getColor(
                R.styleable.DotIndicatorView_dot_inactiveColorTint,
                ContextCompat.getColor(context, R.color.gray_40)
            )

            // Returns the TypedArray once every attribute has been read.
            typedArray.recycle()
        }
        initDots()
    }

    /**
     * Index of the first ACTIVE dot, or -1 when none is active. Once the window can scroll,
     * onPageChange uses this slot instead of the page number.
     */
    private val activePosition: Int
        get() {
            dotsList.forEachIndexed { index, player ->
                if (player.state == DotState.ACTIVE) {
                    return index
                }
            }
            return -1
        }

    /**
     * Rebuilds the children from dotsList, one ImageView per dot in order. ACTIVE dots use
     * activeDotSize and activeTint; SMALL, MEDIUM and INACTIVE dots use their own size with
     * inactiveTint.
     */
    private fun drawViews() {
        val childCount = childCount
        val dots = dotsList
        if (childCount > 0 && dots.size > 0) {
            removeAllViews()
        }
        val iterator = dots.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val boostImageView = ImageView(context)
            // Each dot gets its own mutated copy of the icon, so tinting one ImageView does not
            // touch the drawable state shared with the others.
            val mIcon: Drawable? = icon?.constantState?.newDrawable()?.mutate()
            val params: LinearLayout.LayoutParams = when (item.state) {
                DotState.SMALL -> {
                    boostImageView.setImageDrawable(mIcon)
                    boostImageView.setColorFilter(inactiveTint)
                    LayoutParams(smallDotSize, smallDotSize)
                }
                DotState.MEDIUM -> {
                    boostImageView.setImageDrawable(mIcon)
                    boostImageView.setColorFilter(inactiveTint)
                    LayoutParams(mediumDotSize, mediumDotSize)
                }
                DotState.INACTIVE -> {
                    boostImageView.setImageDrawable(mIcon)
                    boostImageView.setColorFilter(inactiveTint)
                    LayoutParams(inactiveDotSize, inactiveDotSize)
                }
                DotState.ACTIVE -> {
                    boostImageView.setImageDrawable(mIcon)
                    boostImageView.setColorFilter(activeTint)
                    LayoutParams(activeDotSize, activeDotSize)
                }
            }
            params.setMargins(dotMargin, 0, dotMargin, 0)
            addView(boostImageView, params)
        }
    }

    /**
     * Builds, but does not start, a slide of this view's x from startValue to finalValue with
     * accelerate-decelerate easing. On end it puts x back to its value when the animator was built
     * and runs function, which edits dotsList and redraws, so the row only appears to have moved
     * by one dot.
     */
    private fun getTranslationAnimation(
        startValue: Float,
        finalValue: Float,
        function: () -> Unit
    ): ValueAnimator? {

        // Only one slide runs at a time, so the previous animator is cancelled before the field is
        // replaced.
        translationAnim?.cancel()
        // Captured before the animation moves the view, so the end listener can undo the
        // translation.
        val initialX = x
        translationAnim = ValueAnimator.ofFloat(startValue, finalValue)
        translationAnim?.duration = ANIMATION_DURATION
        translationAnim?.interpolator = AccelerateDecelerateInterpolator()
        translationAnim?.addUpdateListener {
            x = it.animatedValue as Float
            requestLayout()
        }
        translationAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                x = initialX
                function()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }

        })
        return translationAnim
    }

    /**
     * Builds the starting row: the view is hidden without a pager or with no pages, and otherwise
     * shows min(noOfPages, visibleDotCounts) dots with the first ACTIVE. With more pages than
     * slots, the last two slots become MEDIUM and SMALL; for example, 10 pages and 6 slots gives
     * ACTIVE, INACTIVE, INACTIVE, INACTIVE, MEDIUM, SMALL, while 4 pages gives ACTIVE and three
     * INACTIVE dots.
     */
    private fun initDots() {
        if (viewPager == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            val dotCount = min(noOfPages, visibleDotCounts)

            if (dotCount < 1) {
                visibility = View.GONE
                return
            }

            dotsList.clear()

            for (i in 0 until dotCount) {
                val item = Dot()
                if (noOfPages > visibleDotCounts) {
                    when (i) {
                        visibleDotCounts - 1 -> item.state = DotState.SMALL
                        visibleDotCounts - 2 -> item.state = DotState.MEDIUM
                        else -> item.state =
                            if (i == 0) DotState.ACTIVE else DotState.INACTIVE
                    }
                } else {
                    item.state = if (i == 0) DotState.ACTIVE else DotState.INACTIVE
                }
                dotsList.add(item)
            }
        }
        drawViews()
    }

    /**
     * Moves the highlight to position and ignores repeated, negative or past-the-end positions,
     * leaving previousPage unchanged for them. With no more pages than slots, each page owns
     * dots[page]; otherwise the active dot walks inside the window and the window shifts by one
     * page near an edge.
     */
    fun onPageChange(position: Int) {
        currentPage = position
        if (currentPage != previousPage && currentPage >= 0 && currentPage <= noOfPages - 1) {
            // A slide still running is finished first, so its dot change lands before this one
            // reads the dots.
            translationAnim?.end()

            val dots = dotsList

            // One dot per page: clear the previous page's dot and activate the new page's dot
            // directly.
            if (visibleDotCounts >= noOfPages) {
                dots[currentPage].state = DotState.ACTIVE
                dots[previousPage].state = DotState.INACTIVE
                drawViews()
            } else {
                val pos = activePosition
                if (pos > -1) {
                    dots[pos].state = DotState.INACTIVE
                }
                // Moving forward, the window shifts instead of the dot once the active dot sits in
                // slot visibleDotCounts - 3 or later, except on the last two pages. For example,
                // with 6 slots and 10 pages, INACTIVE x3, ACTIVE, MEDIUM, SMALL on page 3 becomes
                // SMALL, MEDIUM, INACTIVE, ACTIVE, MEDIUM, SMALL on page 4.
                if (currentPage > previousPage) {
                    if (pos >= visibleDotCounts - 3) {
                        if (currentPage == noOfPages - 1) {
                            dots[dots.size - 1].state = DotState.ACTIVE
                            drawViews()
                        } else if (currentPage == noOfPages - 2) {
                            dots[dots.size - 1].state = DotState.MEDIUM
                            dots[dots.size - 2].state = DotState.ACTIVE
                            drawViews()
                        } else {
                            if (pos > -1) {
                                // The first dot leaves the model at once while its child is only
                                // hidden, so the other children keep their places as the row
                                // slides left by the second child's x.
                                dots.removeAt(0)
                                getChildAt(0).visibility = INVISIBLE

                                val translationAnimation = getTranslationAnimation(x, (x - getChildAt(1).x)) {
                                    dots[0].state = DotState.SMALL
                                    dots[1].state = DotState.MEDIUM
                                    // Re-inserting at pos keeps the active dot in the same slot
                                    // and brings the list back to visibleDotCounts entries.
                                    dots.add(pos, Dot(DotState.ACTIVE))
                                    drawViews()
                                }
                                translationAnimation?.start()
                            } else {
                                dots.removeAt(0)
                                dots[0].state = DotState.SMALL
                                dots[1].state = DotState.MEDIUM
                                dots.add(3, Dot(DotState.ACTIVE))
                                drawViews()
                            }
                        }
                    } else {
                        // Inside the window the active dot simply moves one slot right.
                        dots[pos + 1].state = DotState.ACTIVE
                        drawViews()
                    }
                } else {
                    // Moving back, the window shifts only while the active dot is in the first
                    // three slots. Pages 0 and 1 restore the starting edge instead, with page 1
                    // showing MEDIUM then ACTIVE in the first two slots.
                    if (pos <= 2) {
                        when (currentPage) {
                            0 -> {
                                dots[0].state = DotState.ACTIVE
                                drawViews()
                            }
                            1 -> {
                                dots[0].state = DotState.MEDIUM
                                dots[1].state = DotState.ACTIVE
                                drawViews()
                            }
                            else -> {
                                if (pos > -1) {
                                    // The last dot is dropped and its child, now at index
                                    // dots.size, is hidden. The row starts one step right and
                                    // slides back to x, so SMALL, MEDIUM, ACTIVE, INACTIVE,
                                    // MEDIUM, SMALL on page 3 shows the same pattern again on page
                                    // 2.
                                    dots.removeAt(dots.size - 1)
                                    getChildAt(dots.size).visibility = INVISIBLE

                                    val newPosTranslationAnim = getTranslationAnimation(x + getChildAt(1).x, x) {
                                        dots[dots.size - 1].state = DotState.SMALL
                                        dots[dots.size - 2].state = DotState.MEDIUM
                                        dots.add(pos, Dot(DotState.ACTIVE))
                                        drawViews()
                                    }
                                    newPosTranslationAnim?.start()
                                } else {
                                    dots.removeAt(dots.size - 1)
                                    dots[dots.size - 1].state = DotState.SMALL
                                    dots[dots.size - 2].state = DotState.MEDIUM
                                    dots.add(2, Dot(DotState.ACTIVE))
                                    drawViews()
                                }
                            }
                        }
                    } else {
                        // Otherwise the active dot moves one slot left.
                        dots[pos - 1].state = DotState.ACTIVE
                        drawViews()
                    }
                }

            }

            // Set only after the dots are updated, because the next call compares against this
            // page and, in the one-dot-per-page case, clears its dot.
            previousPage = currentPage
        }
    }

    /**
     * Attaches the pager and builds dots for its adapter's current item count; without an adapter,
     * noOfPages and the dots stay as they were. Resetting previousPage to 0 matches initDots
     * making the first dot ACTIVE.
     */
    fun setupWithViewPager(viewPager: ViewPager2) {
        this.viewPager = viewPager
        previousPage = 0
        viewPager.adapter?.let {
            noOfPages = it.itemCount

            initDots()
        }
    }
}
