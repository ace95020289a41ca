/*
 * Specializes the shared flight details activity so its view model comes from the navigation
 * scope, and closes the screen during creation when that scope is no longer valid.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.review.details

import android.os.Bundle
import com.eldevan.air.missedconnectionrebook.book.review.details.RebookingFlightDetailsViewModel
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class RebookingFlightDetailsActivity : com.eldevan.air.missedconnectionrebook.book.review.details.RebookingFlightDetailsActivity() {

    override val viewModel: RebookingFlightDetailsViewModel by unsafeInjectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isScopeInvalid()) {
            finish()
        }
    }
}
