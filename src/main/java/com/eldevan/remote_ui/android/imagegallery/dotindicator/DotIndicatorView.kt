/*
 * Shows a row of page dots for a ViewPager, using a list of Dot states as the model and rebuilding
 * one ImageView child per dot from it. Dots appear only after setupWithViewPager, which records
 * the page count, builds the initial row and registers listeners; each later page selection goes
 * through onPageChange into updateDots. When there are more pages than visible dots, the row works
 * as a sliding window with shrinking MEDIUM and SMALL dots at an edge. Moving past the window's
 * inner positions slides the whole view by one dot step, then shifts the list and redraws it.
 */
package com.eldevan.remote_ui.android.imagegallery.dotindicator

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
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.eldevan.remote_ui.R
import kotlin.math.min

class DotIndicatorView : LinearLayout {

    private var viewPager: ViewPager? = null
    private var noOfPages: Int = 0
    /**
     * Last page passed to onPageChange, in range or not.
     */
    private var currentPage: Int = 0
    /**
     * Page whose dot was active before the current change. updateDots compares it with currentPage
     * to tell direction, and it is reset to 0 whenever the pager or adapter changes.
     */
    private var previousPage: Int = 0

    private var icon: Drawable? = null

    @ColorInt
    private var activeTint: Int = 0

    @ColorInt
    private var inactiveTint: Int = 0

    /**
     * Model for the row: drawViews turns each entry into one child in the same order, so after a
     * redraw a list index is also a child index.
     */
    private val dotsList = arrayListOf<Dot>()

    /**
     * Only one slide exists at a time; building a new one cancels the old one, and onPageChange
     * ends it early.
     */
    private var translationAnim: ValueAnimator? = null
    /**
     * Slide length in milliseconds.
     */
    private val ANIMATION_DURATION = 120L

    private var activeDotSize: Int = 0
    private var inactiveDotSize: Int = 0
    private var mediumDotSize: Int = 0
    private var smallDotSize: Int = 0
    private var dotMargin: Int = 0

    /**
     * Floor for visibleDotCounts; a smaller attribute value is raised to this.
     */
    private val MIN_VISIBLE_DOT_COUNT = 6
    private var visibleDotCounts = MIN_VISIBLE_DOT_COUNT


    constructor(context: Context) : super(context) {

        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Without an AttributeSet the attribute block is skipped, so sizes, margin and tints keep
     * their zero defaults and icon stays null.
     */
    private fun init(context: Context, attrs: AttributeSet?) {

        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DotIndicatorView)

            activeDotSize = typedArray.getDimensionPixelSize(R.styleable.DotIndicatorView_imagegallery_dots_activeSize,
                    resources.getDimensionPixelSize(R.dimen.dot_active_size))

            inactiveDotSize = typedArray.getDimensionPixelSize(R.styleable.DotIndicatorView_imagegallery_dots_inactiveSize,
                    resources.getDimensionPixelSize(R.dimen.dot_inactive_size))

            mediumDotSize = typedArray.getDimensionPixelSize(R.styleable.DotIndicatorView_imagegallery_dots_mediumSize,
                    resources.getDimensionPixelSize(R.dimen.dot_medium_size))

            smallDotSize = typedArray.getDimensionPixelSize(R.styleable.DotIndicatorView_imagegallery_dots_smallSize,
                    resources.getDimensionPixelSize(R.dimen.dot_small_size))

            dotMargin = typedArray.getDimensionPixelSize(R.styleable.DotIndicatorView_imagegallery_dots_margin,
                    resources.getDimensionPixelSize(R.dimen.dot_margin))


            visibleDotCounts = typedArray.getInteger(R.styleable.DotIndicatorView_imagegallery_dots_visible, MIN_VISIBLE_DOT_COUNT)
            if (visibleDotCounts < MIN_VISIBLE_DOT_COUNT) {
                visibleDotCounts = MIN_VISIBLE_DOT_COUNT

            }
            // A missing icon attribute falls back to the bundled dot drawable.
            icon = typedArray.getDrawable(R.styleable.DotIndicatorView_imagegallery_dots_icon) ?:
                    ContextCompat.getDrawable(context, R.drawable.imagegallery_dot)
            activeTint = typedArray.getColor(R.styleable.DotIndicatorView_imagegallery_dots_activeColorTint, ContextCompat.getColor(context, R.color.white))
            inactiveTint = typedArray.getColor(R.styleable.DotIndicatorView_imagegallery_dots_inactiveColorTint, ContextCompat.getColor(context, R.color.gray_40))
            typedArray.recycle()

        }

        // No pager is attached at this point, so this hides the view.
        initDots()
    }

    /**
     * Rebuilds dotsList for page 0 and redraws it. With more pages than visible dots, the last two
     * slots shrink to show that more pages follow. For 10 pages and 6 visible dots the states are
     * ACTIVE, INACTIVE, INACTIVE, INACTIVE, MEDIUM, SMALL; for 4 pages the row is ACTIVE followed
     * by three INACTIVE dots.
     */
    private fun initDots() {
        if (viewPager == null) {
            visibility = View.GONE
            drawViews()
            return
        }

        visibility = View.VISIBLE

        val dotsCount = min(noOfPages, visibleDotCounts)
        // Zero pages, from an empty or missing adapter, hide the row and leave the previous dots
        // as they were.
        if (dotsCount < 1) {
            visibility = View.GONE
            return@initDots
        }
        dotsList.clear()
        for (i in 0 until dotsCount) {
            val dot = Dot()

            if (noOfPages > visibleDotCounts) {
                when (i) {
                    visibleDotCounts - 1 -> {
                        //last
                        dot.state = DotState.SMALL
                    }
                    visibleDotCounts - 2 -> {
                        //last -1
                        dot.state = DotState.MEDIUM
                    }
                    else -> {
                        dot.state = when (i) {
                            0 -> {
                                DotState.ACTIVE
                            }
                            else -> {
                                DotState.INACTIVE
                            }
                        }
                    }
                }
            } else {
                dot.state = when (i) {
                    0 -> {
                        DotState.ACTIVE
                    }
                    else -> {
                        DotState.INACTIVE
                    }
                }
            }
            dotsList.add(dot)


        }

        //add Views
        drawViews()
    }

    /**
     * Replaces the children with one ImageView per dot. ACTIVE uses activeTint and activeDotSize,
     * and every other state uses inactiveTint with its own size. Each view gets its own mutated
     * copy of the icon from its constant state, so the views do not share one drawable's state.
     */
    private fun drawViews() {
        if (childCount > 0 && dotsList.size > 0) {
            removeAllViews()
        }
        dotsList.forEach {
            val imageView = ImageView(context)
            val newIcon = icon?.constantState?.newDrawable()?.mutate()
            val layoutParams = when (it.state) {

                DotState.ACTIVE -> {

                    imageView.setImageDrawable(newIcon)
                    imageView.setColorFilter(activeTint)
                    LayoutParams(activeDotSize, activeDotSize)
                }

                DotState.MEDIUM -> {
                    imageView.setImageDrawable(newIcon)
                    imageView.setColorFilter(inactiveTint)
                    LayoutParams(mediumDotSize, mediumDotSize)
                }
                DotState.SMALL -> {
                    imageView.setImageDrawable(newIcon)
                    imageView.setColorFilter(inactiveTint)
                    LayoutParams(smallDotSize, smallDotSize)
                }
                else -> {
                    imageView.setImageDrawable(newIcon)
                    imageView.setColorFilter(inactiveTint)
                    LayoutParams(inactiveDotSize, inactiveDotSize)
                }

            }
            // Margins sit on both sides of every dot, so neighbours are 2 × dotMargin apart.
            layoutParams.setMargins(dotMargin, 0, dotMargin, 0)
            addView(imageView, layoutParams)

        }

    }

    /**
     * If the pager already has an adapter, the dots are drawn at once; otherwise they appear when
     * the adapter change listener fires. previousPage is reset so the first selection is compared
     * against page 0.
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        val adapter = viewPager.adapter
        previousPage = 0
        this.viewPager = viewPager
        if (adapter != null) {
            noOfPages = adapter.count
            initDots()
        }
        viewPager.addOnPageChangeListener(pageChangeListener)
        viewPager.addOnAdapterChangeListener(adapterChangeListener)
    }

    /**
     * Only page selection drives the dots; scroll callbacks are ignored.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixel: Int) {

        }

        override fun onPageSelected(position: Int) {
            onPageChange(position)
        }

    }
    /**
     * A new or removed adapter recounts the pages (0 when there is none) and restarts the row at
     * page 0.
     */
    private val adapterChangeListener = ViewPager.OnAdapterChangeListener { pager, _, _ ->
        val adapter = pager.adapter
        noOfPages = adapter?.count ?: 0
        previousPage = 0

        initDots()

    }

    /**
     * It can also be called directly. Selecting the same page again, or a position outside
     * 0..noOfPages-1, changes nothing.
     */
    fun onPageChange(currentPage: Int) {
        this.currentPage = currentPage
        if (currentPage != previousPage && currentPage >= 0 && currentPage <= noOfPages - 1) {
            // A slide still running is finished first, so its dot change lands before this one
            // reads the dots.
            translationAnim?.end()
            updateDots()
            // This is updated only after updateDots, which still needs the old value to tell
            // forward moves from backward ones.
            previousPage = this.currentPage
        }

    }

    /**
     * When every page has its own dot, the dot index equals the page index. Otherwise the old
     * active dot is cleared first and the direction picks the edge logic; activePos is -1 when no
     * dot is ACTIVE.
     */
    private fun updateDots() {

        if (noOfPages <= visibleDotCounts) {
            setupNormalDots()
            return
        }
        val activePos = getActivePosition()
        if (activePos > -1) {
            dotsList[activePos].state = DotState.INACTIVE
        }

        if (currentPage > previousPage) {
            // user swipe left
            swipeRight(activePos)
        } else {
            // user swipe right
            swipeLeft(activePos)
        }

    }

    /**
     * Relies on dotsList holding one dot per page, which initDots provides when noOfPages <=
     * visibleDotCounts.
     */
    private fun setupNormalDots() {

        dotsList[currentPage].state = DotState.ACTIVE
        dotsList[previousPage].state = DotState.INACTIVE
        drawViews()
    }

    /**
     * Handles moves to a lower page in windowed mode. Away from the left edge (activePos > 2) the
     * active mark steps one dot left. Near the edge, pages 0 and 1 are marked on the first dots
     * without shifting. Any other page keeps the active index and shifts the window by one,
     * inserting a new ACTIVE dot and dropping the last one.
     */
    private fun swipeLeft(activePos: Int) {
        if (activePos <= 2) {
            when (currentPage) {
                0 -> {
                    //pos 0 active
                    dotsList[0].state = DotState.ACTIVE
                    drawViews()
                }
                1 -> {
                    // pos 1 is active
                    dotsList[0].state = DotState.MEDIUM
                    dotsList[1].state = DotState.ACTIVE
                    drawViews()
                }
                else -> {
                    // swipe left
                    when (activePos) {
                        -1 -> {
                            // With no active dot to anchor on, the shift happens at once without a
                            // slide, and the list keeps visibleDotCounts entries.
                            dotsList.removeAt(dotsList.size - 1)
                            dotsList[dotsList.size - 1].state = DotState.SMALL
                            dotsList[dotsList.size - 2].state = DotState.MEDIUM
                            val dot = Dot(DotState.ACTIVE)
                            dotsList.add(2, dot)
                            drawViews()
                        }
                        else -> {
                            animateGoingLeft(activePos)

                        }
                    }
                }
            }
        } else {
            dotsList[activePos - 1].state = DotState.ACTIVE
            drawViews()
        }

    }

    /**
     * Drops the last dot, then slides the row from one second-child offset to the right back to
     * its place. When the slide ends, the new edge dots become MEDIUM and SMALL and a fresh ACTIVE
     * dot is inserted at activePos, so the list is back to full length.
     */
    private fun animateGoingLeft(activePos: Int) {
        dotsList.removeAt(dotsList.size - 1)
        // The children still number one more than the list, so index dotsList.size is the last
        // drawn dot.
        getChildAt(dotsList.size).visibility = View.INVISIBLE

        val currentVal = x
        val translationVal = currentVal + getChildAt(1).x
        getTranslationAnimation(translationVal, x) {
            dotsList[dotsList.size - 1].state = DotState.SMALL
            dotsList[dotsList.size - 2].state = DotState.MEDIUM
            val dot = Dot(DotState.ACTIVE)
            dotsList.add(activePos, dot)
            drawViews()
        }?.start()
    }

    /**
     * Mirror of swipeLeft for moves to a higher page. Below index visibleDotCounts - 3 the active
     * mark steps right. With 10 pages and 6 visible dots, pages 1 to 3 move the mark to indexes 1
     * to 3. Page 4 finds activePos 3, which is not below 3, so the window slides and the mark
     * stays at index 3. The last two pages are marked on the final dots without sliding.
     */
    private fun swipeRight(activePos: Int) {
        if (activePos >= visibleDotCounts - 3) {
            when (currentPage) {
                noOfPages - 1 -> {
                    // last page
                    dotsList[dotsList.size - 1].state = DotState.ACTIVE
                    drawViews()
                }
                noOfPages - 2 -> {
                    dotsList[dotsList.size - 1].state = DotState.MEDIUM
                    dotsList[dotsList.size - 2].state = DotState.ACTIVE
                    drawViews()
                }
                else -> {
                    // swipe right
                    when (activePos) {
                        -1 -> {
                            dotsList.removeAt(0)
                            dotsList[0].state = DotState.SMALL
                            dotsList[1].state = DotState.MEDIUM
                            val dot = Dot(DotState.ACTIVE)
                            dotsList.add(3, dot)
                            drawViews()
                        }
                        else -> {
                            animateGoingRight(activePos)
                        }
                    }
                }

            }

        } else {
            dotsList[activePos + 1].state = DotState.ACTIVE
            drawViews()

        }

    }

    /**
     * Drops the first dot and hides its view, then slides the row left by the second child's x. At
     * the end of the slide the new first two dots become SMALL and MEDIUM and the ACTIVE dot is
     * reinserted at activePos.
     */
    private fun animateGoingRight(activePos: Int) {
        dotsList.removeAt(0)
        getChildAt(0).visibility = View.INVISIBLE
        val currentVal = x
        val translationVal = currentVal - getChildAt(1).x
        getTranslationAnimation(currentVal, translationVal) {
            dotsList[0].state = DotState.SMALL
            dotsList[1].state = DotState.MEDIUM
            val dot = Dot(DotState.ACTIVE)
            dotsList.add(activePos, dot)
            drawViews()
        }?.start()

    }

    /**
     * Builds a slide of this view's x from start to end. The resting x is captured before any
     * movement, so the end listener can put the view back before updateList redraws the shifted
     * dots; the visual shift is then replaced by the shifted list. Cancelling the previous slide
     * also fires its onAnimationEnd, so that slide's list update still runs.
     */
    private fun getTranslationAnimation(start: Float, end: Float, updateList: () -> Unit): ValueAnimator? {

        translationAnim?.cancel()
        val currentVal = x
        translationAnim = ValueAnimator.ofFloat(start, end)

        translationAnim?.duration = ANIMATION_DURATION
        translationAnim?.interpolator = AccelerateDecelerateInterpolator()
        translationAnim?.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue
            x = value as Float
            requestLayout()
        }
        translationAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // restore the original position before redrawing the shifted dots
                x = currentVal
                updateList()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })

        return translationAnim
    }

    /**
     * Index of the first ACTIVE dot, or -1 when there is none.
     */
    private fun getActivePosition() = dotsList.indexOfFirst { it.state == DotState.ACTIVE }


}
