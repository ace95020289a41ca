@file:JvmName("RouteReportActivityKt")

package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.growth.ads.ui.runningbunny.viewmodel.AdsRunningBunnyEventViewModel
import com.eldevan.mountainview.flight.search.RouteReportCoordinator
import com.eldevan.navigation.getContextId
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Needs the activity's context id. Without one it throws instead of resolving from another scope.
 * The activity is passed as a parameter to the coordinator's definition.
 */
public val RouteReportActivity.coordinator: RouteReportCoordinator
    get() {
        val contextId = getContextId()
            ?: throw IllegalStateException("Missing contextId for ${javaClass}")
        return this.getKoin().getScope(contextId).get<RouteReportCoordinator>(parameters = { parametersOf(this) })
    }

// Resolved through a fresh lazy on every access; the ViewModelStore keeps the same instance.
public val RouteReportActivity.runningBunnyEventViewModel: AdsRunningBunnyEventViewModel
    get() = viewModel<AdsRunningBunnyEventViewModel>().value
