/*
 * Fills a given Bundle with a context id and a stand-alone location selection flag, acting as a
 * function.
 */
package com.eldevan.mountainview.homes.location.search

import android.os.Bundle

class ArgumentsBundleInitializer(private val contextId: String, private val isStandAloneLocationSelection: Boolean) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        // Any values already stored under these two keys are overwritten.
        bundle.putString("contextIdKey", contextId)
        bundle.putBoolean("StandAloneLocationSelection", isStandAloneLocationSelection)
    }
}
