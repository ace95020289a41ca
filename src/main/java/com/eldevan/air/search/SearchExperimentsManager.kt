/*
 * Exposes search experiment flags as read-only booleans that search screens branch on;
 * implementations decide how each flag is resolved.
 */
package com.eldevan.air.search

interface SearchExperimentsManager {

    val searchOverhaulOrMC: Boolean
    val searchOverhaulPlusMC: Boolean
    val searchOverhaulOnly: Boolean
    val flightsSearchAsyncEntrypointsPreLoadHomeScreen: Boolean
    val flightsSearchAsyncEntrypointsLoadSearchScreen: Boolean
    val isMulticityV2: Boolean
}
