/*
 * When the service initializer runs, it points the Mixpanel SDK's shared configuration at the
 * target environment's endpoints for decide, people and events traffic.
 */
package com.eldevan.mountainview.mixpanel

import android.annotation.SuppressLint
import android.content.Context

import com.eldevan.mountainview.environment.TargetEnvironmentSettings
import com.eldevan.serviceinitializer.ServiceInitializer
import com.mixpanel.android.mpmetrics.MPConfig

internal class MixpanelInitializer(
    val context: Context,
    val environmentSettings: TargetEnvironmentSettings
) : ServiceInitializer {
    /**
     * The suppression covers handing the context to the SDK's configuration singleton.
     */
    @SuppressLint("StaticFieldLeak")
    override fun initialize() {
        MPConfig.getInstance(context).apply {
            // point the SDK at the endpoints of the target environment
            decideEndpoint = environmentSettings.mixpanelDecideEndpoint
            peopleEndpoint = environmentSettings.mixpanelPeopleEndpoint
            eventsEndpoint = environmentSettings.mixpanelEventsEndpoint
        }
    }
}
