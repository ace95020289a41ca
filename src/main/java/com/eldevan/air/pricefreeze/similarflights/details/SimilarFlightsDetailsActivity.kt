/*
 * Screen showing a similar flight's details from a view model supplied by subclasses. The layout
 * is inflated in onCreate, and binding to view model state waits until onPostCreate, where only
 * Loaded states reach the layout.
 */
package com.eldevan.air.pricefreeze.similarflights.details

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.databinding.ActivitySimilarFlightsDetailsBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle

abstract class SimilarFlightsDetailsActivity : HopperCoreActivity() {

    override val transitionStyle = TransitionStyle.Push

    private lateinit var bindings: ActivitySimilarFlightsDetailsBinding

    abstract val viewModel: SimilarFlightsDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_similar_flights_details)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Every state other than Loaded maps to null and is dropped, so the layout only ever sees
        // Loaded.
        bindings.setState(viewModel.state.mapNotNull {
            when (it) {
                is State.Loaded -> it
                else -> null
            }
        })
        bindings.setTimeFormatter(TimeFormatter(this))
        // Without a lifecycle owner, data binding does not observe LiveData, so the layout would
        // not update.
        bindings.lifecycleOwner = this
    }
}
