/*
 * Base screen that shows fares as a horizontal strip of tabs above a ViewPager2 of fare detail
 * pages; subclasses supply the view model, pager adapter, logger, tracker and effect handling.
 * onCreate inflates the binding and onPostCreate wires it, so the bindings field is usable only
 * from onPostCreate on. Each Loaded state goes into the binding, sets the pager's page count and
 * rebuilds the tab list with spacers. Paging and tab scrolling drive each other: a selected page
 * centers its tab and runs its onSelect, and a tab strip that comes to rest moves the pager to the
 * snapped tab.
 */
package com.eldevan.air.search.farecarousel

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager2.widget.ViewPager2
import com.eldevan.air.models.Slice
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.FareDrawersTracker
import com.eldevan.air.search.R
import com.eldevan.air.search.databinding.ActivityFareCarouselBinding
import com.eldevan.air.search.faredetail.animateHorizontalScroll
import com.eldevan.androidktx.mapNotNull
import com.eldevan.databinding.TextState
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.tracking.components.NamedScreen

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
abstract class FareCarouselActivity : HopperCoreActivity(), NamedScreen {

    companion object {
        const val EXTRA_OUTBOUND_FARE_ID = "EXTRA_OUTBOUND_FARE_ID"
        const val EXTRA_SLICE_ID = "EXTRA_SLICE_ID"
        const val EXTRA_MODE = "EXTRA_MODE"

        const val RunningBunnyDialogTag = "fareDetailsLoadingDialog"

        const val TAG = "FareCarouselActivity"
    }

    enum class Mode {
        INBOUND_CONFIRMATION,
        OUTBOUND_CONFIRMATION,
        OUTBOUND_DETAILS
    }

    /**
     * Assigned in onCreate; as a lateinit property, reading it any earlier throws.
     */
    internal lateinit var bindings: ActivityFareCarouselBinding

    abstract val viewModel: FareCarouselViewModel

    public abstract override val logger: Logger

    abstract fun consume(effect: Effect)

    abstract val fragmentPagerAdapter: FareDetailFragmentPagerAdapter

    abstract val tracker: FareDrawersTracker

    protected override val transitionStyle: TransitionStyle = TransitionStyle.Push

    /**
     * Stable ids are turned on before the adapter is attached in onPostCreate, because
     * RecyclerView rejects that change once the adapter has observers.
     */
    private val tabsAdapter: FareDetailFareAdapter by lazy {
        FareDetailFareAdapter().apply { setHasStableIds(true) }
    }

    /**
     * Null when the extra is absent; mode likewise becomes null when its extra is missing or is
     * not a Mode.
     */
    val outboundFareId: Fare.Id? by lazy {
        intent.extras?.getString(EXTRA_OUTBOUND_FARE_ID)?.let(Fare::Id)
    }
    val mode: Mode? by lazy { intent.extras?.getSerializable(EXTRA_MODE) as? Mode }

    /**
     * Without EXTRA_SLICE_ID in the intent, the first read throws IllegalArgumentException;
     * launching the screen does not.
     */
    val sliceId by lazy {
        (intent.extras?.getString(EXTRA_SLICE_ID)?.let(Slice::Id)
                ?: throw IllegalArgumentException("Missing Slice Id"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_fare_carousel)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Lets LiveData used in the layout refresh the views according to this activity's
        // lifecycle.
        bindings.lifecycleOwner = this

            bindings.tabLayout.adapter = tabsAdapter

        // The listener attaches a LinearSnapHelper to the tab list when it is built, and
        // RecyclerView allows only one fling listener, so it must be created only once per list.
        bindings.tabLayout.addOnScrollListener(TabScrollListener(logger, bindings.tabLayout, bindings.fareDetailViewPager))

        val fareDetailViewPagerAdapter = fragmentPagerAdapter

        bindings.fareDetailViewPager.adapter = fareDetailViewPagerAdapter
        bindings.fareDetailViewPager.registerOnPageChangeCallback(
                FareDetailPagerPageChangeCallback(
                        logger,
                        bindings.tabLayout,
                        tabsAdapter))

        // States other than Loaded are filtered out, so the screen keeps its last loaded content
        // while other states are emitted.
        viewModel.state.mapNotNull { it as? State.Loaded }
                .observe(this) {
                    val state: State.Loaded = it
                    bindings.state = state

                    // The page count follows the fare list, and page i pairs with tab i+1 because
                    // of the leading spacer.
                    fareDetailViewPagerAdapter.fareCount = state.fares.size

                    val title = with(com.eldevan.databinding.Bindings) {
                        state.titleText.resolve(this@FareCarouselActivity)
                    }
                    logger.d("state was changed, title=\"$title\"")
                    // Each tab closure captures its fare's index, which is also its page number,
                    // so onSelect can move the pager there.
                    tabsAdapter.updateWithSpacers(
                            state.fares.mapIndexed { index, fare ->
                                setupFareTab(index, fare)
                            })
                }

        viewModel.effect.observe(this) {
            // FareDetailsLoaded first runs the local peek animation and is then passed to the
            // subclass, just like every other effect.
            when (it) {
                is Effect.FareDetailsLoaded -> {
                    handleLoadedEffect(it)
                    consume(it)
                }
                else -> consume(it)
            }
        }
    }

    private fun handleLoadedEffect(action: Effect.FareDetailsLoaded) {
        // With a single fare there is nothing to peek at, so the animation is skipped.
        if (action.hasMultipleFares) {
            animateFarePreviewScroll()
        }
    }

    private fun animateFarePreviewScroll() {
        // The pager extension runs the peek with a 400 ms duration and start delay, repeated
        // once after 400 ms.
        bindings.fareDetailViewPager.animateHorizontalScroll(
                resources.getDimension(R.dimen.fare_scroll_peek_offset)
        )
    }

    /**
     * Keeps the tab strip in step with the pager by centering the new page's tab and running that
     * tab's onSelect.
     */
    private class FareDetailPagerPageChangeCallback(
            val logger: Logger,
            val tabLayout: RecyclerView,
            val tabsAdapter: FareDetailFareAdapter) : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // tab list starts with a spacer, so pages are shifted by one
            val i = position + 1
            logger.d("onPageSelected(position=$i)")

            // For example, page 2 smoothly scrolls tab 3 to the center before that tab's onSelect
            // runs.
            val smoothScroller = CenterSmoothScroller(tabLayout.context)
            smoothScroller.targetPosition = i
            tabLayout.layoutManager?.startSmoothScroll(smoothScroller)

            when (val tab = tabsAdapter.currentList[i]) {
                is FareDetailItem.FareDetailHeader -> {
                    logger.d("invoking onSelect for tab $i")
                    // onSelect sets the pager to this same page and then notifies the fare through
                    // onFareSelected.
                    tab.onSelect()
                }
                else -> logger.w("ignoring page selection spacer at position=$i")
            }
        }
    }

    /**
     * Builds one tab from a fare. A missing per-person price becomes TextState.gone, and tabNumber
     * is kept as the page to open when the tab is selected.
     */
    private fun setupFareTab(tabNumber: Int, fare: State.Fare): FareDetailItem {
        return FareDetailItem.FareDetailHeader(
            id = fare.fareId,
            titleText = fare.brand,
            priceText = fare.pricing?.pricePerPerson?.totalPrice ?: TextState.gone,
            badgeText = fare.badge,
            isSelected = fare.isSelected,
            onSelect = {
                logger.d("FareDetailHeader#onSelect was invoked, i=${tabNumber}")
                bindings.fareDetailViewPager.currentItem = tabNumber
                fare.onFareSelected()
            }
        )
    }

    /**
     * Links the tab strip back to the pager: once a drag or fling on the tabs settles on a snapped
     * tab, the pager moves to the matching page.
     */
    private class TabScrollListener(
        val logger: Logger,
        val tabLayout: RecyclerView,
        val pager: ViewPager2
    ) : RecyclerView.OnScrollListener() {

        private var snapHelper: SnapHelper = LinearSnapHelper()

        init {
            snapHelper.attachToRecyclerView(tabLayout)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    logger.d("tabLayout#onScrollStateChanged(newState=SCROLL_STATE_SETTLING)")
                }
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    logger.d("tabLayout#onScrollStateChanged(newState=SCROLL_STATE_DRAGGING)")
                }
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // tab list starts with a spacer, so pages are shifted by one
                    val position = snapHelper.getSnapPosition(tabLayout) - 1
                    logger.d("tabLayout#onScrollStateChanged(newState=SCROLL_STATE_IDLE)\tposition=$position")

                    // Any fake drag is ended before the page is set. For example, snapping to tab
                    // 3 selects page 2, which fires onPageSelected and re-centers tab 3 if the
                    // page changed.
                    pager.endFakeDrag()
                    pager.setCurrentItem(position)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            logger.d("tabLayout#onScrolled(dx=$dx,\tdy=$dy)")
        }
    }

}
