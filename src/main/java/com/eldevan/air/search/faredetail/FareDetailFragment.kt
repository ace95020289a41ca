/*
 * Shows a fare's details in a single vertical RecyclerView whose adapter and view model come from
 * a subclass. onCreateView inflates the layout and keeps its binding. onViewCreated then installs
 * a slower smooth-scrolling layout manager and the adapter, and starts observing the view model.
 * Only loaded states reach render, which each subclass implements.
 */
package com.eldevan.air.search.faredetail

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.air.search.R
import com.eldevan.air.search.databinding.FragmentFareDetailBinding
import com.eldevan.androidktx.mapNotNull

abstract class FareDetailFragment : Fragment() {

    /**
     * Set in onCreateView, so reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var bindings: FragmentFareDetailBinding

    abstract val adapter: FareDetailFareAdapter
    abstract val viewModel: FareDetailViewModel

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_fare_detail, container, false)
            ?: throw NullPointerException("rootView")
        // The inflated root is itself the RecyclerView, so the same view fills both binding slots.
        return FragmentFareDetailBinding(root as RecyclerView, root)
            .also { bindings = it }
            .root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindings.fareDetailFragmentRecyclerView.layoutManager =
            SlowScrollingLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL)
        bindings.fareDetailFragmentRecyclerView.adapter = adapter

        // Equal states are dropped before filtering, so the sequence Loaded A, a non-loaded state,
        // Loaded A still renders A twice. Observing with viewLifecycleOwner ends delivery when the
        // view is destroyed.
        viewModel.state
            .distinctUntilChanged()
            .mapNotNull { it as? State.Loaded }
            .observe(viewLifecycleOwner) { data ->
                render(data)
            }
    }

    abstract fun render(state: State.Loaded)

    class SlowScrollingLinearLayoutManager : LinearLayoutManager {

        // This is the form used when the layout manager is inflated from XML attributes.
        constructor(
            context: Context,
            attrs: AttributeSet,
            defStyleAttr: Int,
            defStyleRes: Int
        ) : super(context, attrs, defStyleAttr, defStyleRes)

        constructor(context: Context, orientation: Int) : super(context, orientation, false)

        override fun smoothScrollToPosition(
            recyclerView: RecyclerView,
            state: RecyclerView.State,
            position: Int
        ) {
            val scroller = object : LinearSmoothScroller(recyclerView.context) {

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // The result is milliseconds per pixel. At 480 dpi this gives 0.3125, and
                    // against LinearSmoothScroller's default of 25 per inch, smooth scrolls run
                    // six times slower.
                    return 150f / displayMetrics.densityDpi
                }
            }
            scroller.targetPosition = position
            startSmoothScroll(scroller)
        }
    }
}
