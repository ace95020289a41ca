package com.eldevan.globalattribution

/**
 * GlobalAttributionProvider interface. Set a Global attribution funnel.
 */
interface GlobalAttributionProvider {
    /**
     * The RUM implementation sets this value as the global "funnel" attribute.
     */
    fun setFunnelAttribution(funnelName: String)

    fun removeFunnelAttribution()
}
