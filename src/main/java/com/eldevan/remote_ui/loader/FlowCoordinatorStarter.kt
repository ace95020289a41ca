/*
 * Starts a FlowCoordinator on a FragmentActivity for a flow that may be null.
 */
package com.eldevan.remote_ui.loader

import androidx.fragment.app.FragmentActivity

import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration

interface FlowCoordinatorStarter {
    fun start(activity: FragmentActivity, flow: Flow?): FlowCoordinator
    /**
     * A call with only activity and flow resolves to the first overload, because Kotlin prefers a
     * candidate that uses no default arguments.
     */
    fun start(
        activity: FragmentActivity,
        flow: Flow?,
        publishStateHandler: PublishStateHandler = object : PublishStateHandler {
            override fun publishState(response: JsonObject) {}
        },
        analyticsContext: AnalyticsContext = AnalyticsContext.empty,
        loadingConfiguration: LoadingConfiguration = LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT,
        inhibitorHandler: PublishValueHandler? = null
    ): FlowCoordinator
}
