/*
 * Supplies the base price breakdown bottom sheet with its coordinator, view model and flow
 * coordinator starter, overriding nothing else.
 */
package com.eldevan.mountainview.homes.list.details.price.breakdown

import com.eldevan.mountainview.homes.list.details.views.HomesListDetailsCoordinator
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.BasePriceBreakdownBottomSheetFragment
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownViewModel
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import org.koin.android.ext.android.getKoin

class PriceBreakdownBottomSheetFragment : BasePriceBreakdownBottomSheetFragment() {

    /**
     * Resolved through unsafeInjectScoped when first read, like the view model below.
     */
    override val coordinator: HomesListDetailsCoordinator by unsafeInjectScoped()

    override val viewModel: PriceBreakdownViewModel by unsafeInjectScoped()

    /**
     * Fetched lazily from Koin's root scope rather than the scoped lookup above; the first access
     * resolves it, later reads reuse it.
     */
    override val flowCoordinatorStarter: FlowCoordinatorStarter by lazy {
        getKoin().rootScope.get()
    }
}
