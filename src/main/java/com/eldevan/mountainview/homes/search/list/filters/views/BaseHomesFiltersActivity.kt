/*
 * Sets up the filters screen. Subclasses supply the tracker and the view model. onCreate draws the
 * view model's state with FiltersScreen inside MdcTheme, reports the display once, and then closes
 * the activity whenever the view model emits an effect.
 */
package com.eldevan.mountainview.homes.search.list.filters.views

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.livedata.observeAsState
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.homes.search.list.filters.views.compose.FiltersScreen
import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModel

abstract class BaseHomesFiltersActivity : HopperCoreActivity() {

    abstract val tracker: HomesFiltersTracker
    internal abstract val viewModel: HomesFiltersViewModel

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val viewState = viewModel.state.observeAsState().value
            // observeAsState starts at null, so nothing is drawn until the state LiveData holds a
            // value.
            if (viewState != null) {
                MdcTheme {
                    FiltersScreen(viewState)
                }
            }
        }

        tracker.onFiltersScreenDisplayed()

        // Any effect value finishes the activity, and its payload is ignored.
        viewModel.effect.observe(this) { finish() }
    }
}
