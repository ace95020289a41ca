/*
 * Supplies the list fragment's view model, coordinator and flow starter. The view model and
 * coordinator are resolved lazily from the Koin scope named by the context id; the flow starter
 * comes from the root Koin container.
 */
package com.eldevan.mountainview.homes.search.list

import com.eldevan.mountainview.homes.search.list.views.BaseHomesListFragment
import com.eldevan.mountainview.homes.search.list.views.HomesListCoordinator
import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import org.koin.android.ext.android.getKoin

class HomesListFragment : BaseHomesListFragment() {
    /**
     * The lazies hold off lookup until first use. That use must come after attach, since
     * requireActivity throws before then, and a missing context id fails with error naming the
     * class.
     */
    override val viewModel: HomesListViewModel by unsafeInjectScoped(lazy { getContextId() ?: error("Missing contextId for ${javaClass}") }, lazy { requireActivity() }, lazy { this })

    override val coordinator: HomesListCoordinator by unsafeInjectScoped(lazy { getContextId() ?: error("Missing contextId for ${javaClass}") }, lazy { requireActivity() }, lazy { this })
    /**
     * Taken straight from Koin with no scope, unlike the two members above.
     */
    override val flowCoordinatorStarter: FlowCoordinatorStarter by lazy {
        getKoin().get()
    }
}
