/*
 * A ViewPager that reports each newly selected page position to its FareDetailsViewModel. Both
 * constructors register the same listener, so either creation path behaves alike.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.eldevan.mountainview.viewmodels.FareDetailsViewModel

class FareDetailsViewPager: ViewPager {

    constructor(context: Context) : super(context) {
        this.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only page selection is forwarded; the scroll-state and offset callbacks are ignored.
            override fun onPageSelected(position: Int) {
                viewModel?.pageToFragmentAtPosition(position)
            }

        })
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                viewModel?.pageToFragmentAtPosition(position)
            }

        })
    }

    /**
     * Null until a caller assigns it; any page selections before then are dropped by the safe
     * call.
     */
    var viewModel: FareDetailsViewModel? = null
}
