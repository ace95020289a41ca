/*
 * Shows a vertical list of similar flights driven by a view model that each subclass must supply.
 * onCreate inflates the data-binding layout, and onPostCreate, which runs after it, wires the
 * RecyclerView and binds the Loaded states to both the layout and render. Each Loaded state
 * becomes a header followed by one selectable row per slice, which is handed to the adapter. The
 * lazily built formatter and tag handler are shared by the layout and the adapter.
 */
package com.eldevan.air.pricefreeze.similarflights.list

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.databinding.ActivitySimilarFlightsBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.mountainview.ui.html.HopperTagHandler

abstract class SimilarFlightsListActivity : HopperCoreActivity() {

    /**
     * Assigned in onCreate, so any use before that throws an uninitialized-property exception.
     */
    private lateinit var bindings: ActivitySimilarFlightsBinding

    private val formatter by lazy { TimeFormatter(this) }

    private val tagHandler by lazy { HopperTagHandler(this, ColorMode.ArgbAndroid) }

    private val adapter by lazy { SimilarFlightsAdapter(formatter, tagHandler) }

    abstract val viewModel: SimilarFlightsListViewModel

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings =
            DataBindingUtil.setContentView(this, R.layout.activity_similar_flights) as ActivitySimilarFlightsBinding
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val loadedState = viewModel.state.mapNotNull { it as? State.Loaded }

        bindings.similarFlightsList.adapter = adapter
        bindings.similarFlightsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        bindings.similarFlightsList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        bindings.state = loadedState
        bindings.timeFormatter = formatter
        bindings.tagHandler = tagHandler
        // Without a lifecycle owner, the layout's LiveData expressions bound to loadedState would
        // not update.
        bindings.lifecycleOwner = this

        loadedState.observe(this) {
            render(it)
        }
    }

    private fun render(loaded: State.Loaded) {
        // The header is always first, so slice rows start at position 1; with no slices, the list
        // holds only the header.
        val list = mutableListOf<Item>().apply {
            add(Item.Header)

            addAll(
                loaded.slices.map {
                    val onSelect = it.onSelect

                    Item.SelectableSlice(
                        it.ratedSlice,
                        onSelect
                    )
                }
            )
        }

        adapter.submitList(list)
    }
}
