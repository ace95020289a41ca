/*
 * Shows the info categories of one fare from the carousel as a vertical list. The fare's index
 * comes from the fragment's arguments. Each Loaded state from the shared view model selects the
 * fare at that index, maps its categories and items into list entries and submits them to the
 * adapter. Loading states are only logged. A nested layout manager slows smooth scrolling of the
 * list.
 */
package com.eldevan.air.search.farecarousel

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.air.search.R
import com.eldevan.air.search.databinding.FragmentFareCarouselDetailBinding
import com.eldevan.logger.Logger
import com.eldevan.navigation.unsafeInjectScoped

class FareDetailFragment : Fragment() {

    private lateinit var bindings: FragmentFareCarouselDetailBinding

    private val logger: Logger by unsafeInjectScoped()

    private val viewModel: FareCarouselViewModel by unsafeInjectScoped()

    /**
     * This is read lazily on the first Loaded state, so arguments must be set before then. Without
     * arguments it throws. getInt gives 0 when the key is absent, which would show the first fare.
     */
    private val position: Int by lazy {
        val arguments = arguments
            ?: throw IllegalStateException("Missing 'faredetail.farePosition' extra")
        arguments.getInt("faredetail.farePosition")
    }

    private val adapter by lazy { FareDetailFareAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_fare_carousel_detail, container, false)
        // bindings is lateinit, so onViewCreated depends on this assignment having run first.
        bindings = FragmentFareCarouselDetailBinding.bind(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindings.fareDetailFragmentRecyclerView.apply {
            layoutManager = SlowScrollingLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL)
            adapter = this@FareDetailFragment.adapter
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // adapter is never fed after teardown.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Loaded -> {
                    // An index past the end of the fares list keeps whatever the list already
                    // shows, instead of throwing.
                    val fare = state.fares.getOrNull(position) ?: return@observe
                    val fareCategories = fare.infoCategories.map { category ->
                        FareDetailItem.FareInfoCategory(
                            title = category.title,
                            items = category.items.mapTo(ArrayList()) { item ->
                                FareDetailItem.FareInfoItem(
                                    icon = item.icon,
                                    text = item.text,
                                    price = item.price
                                )
                            }
                        )
                    }
                    // Each Loaded state rebuilds the whole category list, and submitList replaces
                    // the previous list.
                    adapter.submitList(fareCategories)
                }

                is State.Loading -> {
                    logger.d("state is loading")
                }
            }
        }
    }

    private class SlowScrollingLinearLayoutManager : LinearLayoutManager {
        constructor(
            context: Context,
            attrs: AttributeSet,
            defStyleAttr: Int,
            defStyleRes: Int
        ) : super(context, attrs, defStyleAttr, defStyleRes)

        /**
         * reverseLayout is fixed to false, so items are laid out from the top.
         */
        constructor(context: Context, orientation: Int) : super(context, orientation, false)

        /**
         * Only smooth scrolls requested through this method use the slower speed; other scrolling
         * is unchanged.
         */
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView,
            state: RecyclerView.State,
            position: Int
        ) {
            val scroller =
                object : LinearSmoothScroller(recyclerView.context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        // The value is milliseconds per pixel. At 480 dpi this gives 150 / 480 ≈
                        // 0.31 ms, so 1000 pixels take about 312 ms. A larger numerator means
                        // slower scrolling.
                        return 150f / displayMetrics.densityDpi
                    }
                }
            // The target has to be set before startSmoothScroll, because the scroller uses it to
            // decide where to stop.
            scroller.targetPosition = position
            startSmoothScroll(scroller)
        }
    }
}
