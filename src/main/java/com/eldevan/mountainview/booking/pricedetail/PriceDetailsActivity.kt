/*
 * Shows the price breakdown by observing the view model's state and rendering PriceDetailsView
 * inside MdcTheme. The content is empty until the first state arrives. Each new state recomposes
 * the view with its sections, total and currency note, and the back action closes the activity.
 */
package com.eldevan.mountainview.booking.pricedetail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.livedata.observeAsState
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.air.book.views.compose.PriceDetailsView
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.navigation.unsafeInjectScoped

class PriceDetailsActivity : HopperCoreActivity() {

    private val viewModel: PriceDetailsViewModel by unsafeInjectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // observeAsState yields null before the LiveData emits, and the let skips rendering in
            // that case.
            viewModel.state
                .observeAsState()
                .value
                ?.let { state ->
                    MdcTheme {
                        PriceDetailsView(
                            sections = state.sections,
                            total = state.total,
                            currencyNote = state.currencyNote,
                            onBackPressed = { finish() }
                        )
                    }
                }
        }
    }
}
