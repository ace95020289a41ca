/*
 * Implements funnel attribution by setting or removing the "funnel" attribute on the RUM monitor
 * of the default Datadog instance, logging each change.
 */
package com.eldevan.globalattribution.rum

import com.datadog.android.Datadog
import com.datadog.android.rum.GlobalRumMonitor
import com.eldevan.globalattribution.GlobalAttributionProvider
import com.eldevan.logger.getLogger

/**
 * A Datadog RUM global attribution provider.
 */
class GlobalAttributionProviderRUM : GlobalAttributionProvider {
    /**
     * The logger is created on first use.
     */
    private val log by lazy { getLogger("GlobalAttributionProviderRUM") }

    override fun setFunnelAttribution(funnelName: String) {
        GlobalRumMonitor.get(Datadog.getInstance()).addAttribute(key = "funnel", value = funnelName)
        log.i("RUM funnel attribution context.funnel changed to $funnelName")
    }

    /**
     * Uses the same "funnel" key as setFunnelAttribution, so it undoes that call.
     */
    override fun removeFunnelAttribution() {
        GlobalRumMonitor.get(Datadog.getInstance()).removeAttribute(key = "funnel")
        log.i("RUM funnel attribution context.funnel removed")
    }
}
