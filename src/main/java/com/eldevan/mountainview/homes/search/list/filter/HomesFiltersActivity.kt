/*
 * Filters screen that gets its view model and tracker through scoped injection and closes itself
 * once creation has finished if the navigation scope check fails.
 */
package com.eldevan.mountainview.homes.search.list.filter

import android.os.Bundle
import com.eldevan.mountainview.homes.core.tracking.HomesEntryMarker
import com.eldevan.mountainview.homes.search.list.filters.views.BaseHomesFiltersActivity
import com.eldevan.mountainview.homes.search.list.filters.views.HomesFiltersTracker
import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersViewModel
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class HomesFiltersActivity : BaseHomesFiltersActivity(), HomesEntryMarker {

    override val viewModel: HomesFiltersViewModel by unsafeInjectScoped()
    override val tracker: HomesFiltersTracker by unsafeInjectScoped()

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This runs after super.onPostCreate, so the base screen has already set itself up before
        // finish() is called on an invalid scope.
        if (isScopeInvalid()) finish()
    }
}
