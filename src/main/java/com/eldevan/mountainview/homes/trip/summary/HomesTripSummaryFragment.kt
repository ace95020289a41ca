/*
 * Supplies the base trip summary fragment with its coordinator and view model from Koin, each
 * built with the hosting activity as a parameter. Both are injected lazily, and requireActivity
 * throws if the fragment is detached, so they must first be read only after the fragment is
 * attached.
 */
package com.eldevan.mountainview.homes.trip.summary

import com.eldevan.mountainview.homes.trip.summary.views.BaseHomesTripSummaryFragment
import com.eldevan.mountainview.homes.trip.summary.views.HomesTripSummaryCoordinator
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class HomesTripSummaryFragment: BaseHomesTripSummaryFragment() {

    override val coordinator: HomesTripSummaryCoordinator by inject { parametersOf(requireActivity()) }
    override val viewModel: HomesTripSummaryViewModel by inject { parametersOf(requireActivity()) }
}
