/*
 * Supplies the base map fragment with its map view model and coordinator, both injected through
 * unsafeInjectScoped. Each uses the scope named by the fragment's context id and is given the
 * activity and fragment lazily. A flow coordinator starter comes from the Koin root scope.
 */
package com.eldevan.mountainview.homes.search.list.map

import com.eldevan.mountainview.search.list.map.views.HomesListMapViewCoordinator
import com.eldevan.mountainview.search.list.map.views.map.BaseHomesMapFragment
import com.eldevan.mountainview.search.list.map.views.map.viewmodel.HomesMapViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import org.koin.android.ext.android.getKoin

internal class HomesMapFragment : BaseHomesMapFragment() {

    /**
     * Resolution happens on first access, so the context id must be readable by then; otherwise an
     * IllegalStateException names this class.
     */
    override val mapViewModel: HomesMapViewModel by unsafeInjectScoped(
        HomesMapViewModel::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for ${HomesMapFragment::class}") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )
    override val coordinator: HomesListMapViewCoordinator by unsafeInjectScoped(
        HomesListMapViewCoordinator::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for ${HomesMapFragment::class}") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )
    override val flowCoordinatorStarter: FlowCoordinatorStarter by lazy { getKoin().rootScope.get() }

}
