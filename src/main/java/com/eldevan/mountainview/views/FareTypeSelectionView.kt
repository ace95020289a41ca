/*
 * Slides an indicator view between two buttons in step with a ViewPager's scroll and fades the
 * buttons to match. Both constructors inflate the same layout and make the left and right buttons
 * jump the pager to pages 0 and 1. updateViewPager links the pager and registers a scroll listener
 * on its view tree observer. That listener, layout changes and the linking call all run
 * updateSelectionIndicatorView, which turns the pager's scroll offset into the indicator's start
 * margin and the buttons' alpha. Attach and detach re-register and remove the listener.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.eldevan.mountainview.R

import org.jetbrains.anko.sdk27.coroutines.onClick

class FareTypeSelectionView : ConstraintLayout {

	// region Properties
	private val minAlpha = .8f
	private val maxAlpha = 1f

	/**
	 * Null until updateViewPager is called; clicks and indicator updates do nothing while it is
	 * null.
	 */
	private var viewPager : ViewPager? = null

	val leftButton : Button
	val rightButton : Button

	val selectionIndicatorView : View

	/**
	 * Kept as one instance so the exact object can later be removed from the observer.
	 */
	private val viewPagerScrollChangedListener = ViewTreeObserver.OnScrollChangedListener { updateSelectionIndicatorView() }
	// endregion

	// region Constructor
	constructor(context : Context) : super(context) {
		LayoutInflater.from(getContext()).inflate(R.layout.view_fare_type_selection, this as ViewGroup, true)

		this.leftButton = this.findViewById<View>(R.id.fareTypeSelectionLeftButton) as Button
		this.rightButton = this.findViewById<View>(R.id.fareTypeSelectionRightButton) as Button
		this.selectionIndicatorView = this.findViewById<View>(R.id.fareTypeSelectionIndicator)

		this.leftButton.onClick { this.viewPager?.setCurrentItem(0, true) }
		this.rightButton.onClick { this.viewPager?.setCurrentItem(1, true) }
	}

	constructor(context : Context, attrs : AttributeSet) : super(context, attrs) {
		LayoutInflater.from(getContext()).inflate(R.layout.view_fare_type_selection, this as ViewGroup, true)

		this.leftButton = this.findViewById<View>(R.id.fareTypeSelectionLeftButton) as Button
		this.rightButton = this.findViewById<View>(R.id.fareTypeSelectionRightButton) as Button
		this.selectionIndicatorView = this.findViewById<View>(R.id.fareTypeSelectionIndicator)

		this.leftButton.onClick { this.viewPager?.setCurrentItem(0, true) }
		this.rightButton.onClick { this.viewPager?.setCurrentItem(1, true) }
	}
	// endregion

	// region Update
	fun updateViewPager(viewPager : ViewPager) {
		// Unregisters from any earlier pager so its scrolling no longer moves this indicator.
		this.viewPager?.viewTreeObserver?.removeOnScrollChangedListener(this.viewPagerScrollChangedListener)

		this.viewPager = viewPager

		this.viewPager?.viewTreeObserver?.addOnScrollChangedListener(this.viewPagerScrollChangedListener)

		// Places the indicator for the pager's current scroll at once, before any scroll happens.
		updateSelectionIndicatorView()
	}

	fun updateTitles(leftButtonTitle : String, rightButtonTitle : String) {
		this.leftButton.text = leftButtonTitle
		this.rightButton.text = rightButtonTitle
	}
	// endregion

	// region Layout
	override fun onLayout(changed : Boolean, left : Int, top : Int, right : Int, bottom : Int) {
		super.onLayout(changed, left, top, right, bottom)
		// The indicator margin comes from the buttons' left edges, so it is recomputed whenever
		// layout may have moved them.
		if (changed) {
			updateSelectionIndicatorView()
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// The listener is registered again once the view is back in a window, without adding it twice.
		this.viewPager?.viewTreeObserver?.removeOnScrollChangedListener(this.viewPagerScrollChangedListener)
		this.viewPager?.viewTreeObserver?.addOnScrollChangedListener(this.viewPagerScrollChangedListener)
	}

	override fun onDetachedFromWindow() {
		this.viewPager?.viewTreeObserver?.removeOnScrollChangedListener(this.viewPagerScrollChangedListener)
		this.viewTreeObserver.removeOnScrollChangedListener(this.viewPagerScrollChangedListener)
		super.onDetachedFromWindow()
	}
	// endregion

	// region Selection indicator view
	private fun updateSelectionIndicatorView() {
		this.viewPager?.let {
			// Used as the scroll distance for one page; e.g. width 1000, no padding, margin 20
			// gives 1020.
			val viewPagerWidth = it.measuredWidth - it.paddingStart - it.paddingEnd + it.pageMargin

			// Skips the update before the pager is measured, avoiding a division by zero.
			if (viewPagerWidth > 0) {
				// Fraction of the way from the first page to the second
				val progress = it.scrollX / viewPagerWidth.toFloat()
				// E.g. scrollX 510 over 1020 gives progress 0.5; with buttons at left 0 and 400
				// the margin is 200.
				val indicatorViewLeftMargin = (this.rightButton.left - this.leftButton.left) * progress + this.leftButton.left

				val indicatorViewLayoutParams = this.selectionIndicatorView.layoutParams as LayoutParams
				indicatorViewLayoutParams.marginStart = indicatorViewLeftMargin.toInt()
				this.selectionIndicatorView.layoutParams = indicatorViewLayoutParams

				// The buttons cross-fade between 1 and 0.8; at progress 0.5 both are 0.9.
				this.leftButton.alpha = minAlpha + (maxAlpha - minAlpha) * (1f - progress)
				this.rightButton.alpha = minAlpha + (maxAlpha - minAlpha) * progress
			}
		}
	}
	// endregion
}
