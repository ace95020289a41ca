/*
 * Abstract screen that shows fare details in a swipeable pager, with subclasses supplying the view
 * model, pager adapter, dialog factory and effect handling. onCreate inflates the bindings, and
 * onPostCreate then uses them, so that order must hold. Each Loaded state resizes the adapter and
 * replaces the page callback. Loading toggles a modal dialog, and every effect goes to consume.
 */
package com.eldevan.air.search.faredetail

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.viewpager2.widget.ViewPager2
import com.eldevan.air.search.R
import com.eldevan.air.search.databinding.ActivityFareDetailBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.air.shop.faredetail.FareDetailFragmentPagerAdapter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.utils.adjustAboveSystemBars
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader

abstract class FareDetailActivity : HopperCoreActivity() {

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    abstract val viewModel: FareDetailViewModel
    internal abstract val fragmentPagerAdapter: FareDetailFragmentPagerAdapter
    abstract val runningBunnyFactory: RunningBunnyDialogFactory
    abstract fun consume(effect: Effect)

    lateinit var bindings: ActivityFareDetailBinding

    /**
     * Kept so the next Loaded state can unregister the old callback before registering a new one,
     * leaving only one active.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Lazy, so the factory runs the first time the observer shows or dismisses the dialog,
     * including on a first non-loading state.
     */
    private val loadingDialog by lazy {
        runningBunnyFactory.create("airShopProtectionOffers", null, true, Loader.Behavior.Modal)
    }

    // Shows the modal loading dialog while loading, dismisses it otherwise
    private val showLoadingDialog = Observer<Boolean> { isLoading ->
        if (isLoading) loadingDialog.show(supportFragmentManager, "fareDetailsLoadingDialog") else loadingDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_fare_detail)
        findViewById<View>(R.id.fare_detail_layout).adjustAboveSystemBars()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val pagerAdapter = fragmentPagerAdapter.apply {
            bindings.fareDetailViewPager.adapter = this
        }

        bindings.fareDetailsFareTypeSelectionView.apply {
            viewPager = bindings.fareDetailViewPager
        }

        // Lets binding expressions observe LiveData with this activity's lifecycle.
        bindings.lifecycleOwner = this

        // The safe cast drops every non-Loaded state, so this block sees only loaded fares.
        viewModel.state.mapNotNull { it as? State.Loaded }.observe(this) { state ->
            bindings.state = state

            pagerAdapter.apply {
                fareCount = state.fares.size
                // Setting fareCount alone does not tell the pager anything, so all pages are
                // rebound here.
                notifyDataSetChanged()
            }

           pageChangeCallback?.let { bindings.fareDetailViewPager.unregisterOnPageChangeCallback(it) }
           bindings.fareDetailViewPager.registerOnPageChangeCallback(
               object: ViewPager2.OnPageChangeCallback() {
                    // A value of -1 means no selection is pending.
                    private var lastPageSelected = -1

                    // Selects the fare only once the pager has settled on a page
                    override fun onPageScrollStateChanged(scrollState: Int) {
                        // Swiping from page 0 to 2 runs onPageSelected(2), then idle calls
                        // fares[2].onFareSelected() and resets to -1, so a later idle with no new
                        // selection does nothing.
                        if (scrollState == ViewPager2.SCROLL_STATE_IDLE && lastPageSelected >= 0) {
                            state.fares[lastPageSelected].onFareSelected()
                            lastPageSelected = -1
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        lastPageSelected = position
                    }
                }.also { pageChangeCallback = it })
        }

        // Each state maps to a Boolean: Loading shows the dialog, and any other state dismisses
        // it.
        viewModel.state.map { state -> state is State.Loading }.observe(this, showLoadingDialog)

        viewModel.effect.observe(this) { effect ->
            consume(effect)
        }
    }

}
