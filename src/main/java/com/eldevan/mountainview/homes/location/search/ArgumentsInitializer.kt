/*
 * Writes a context id and a standalone-selection flag into a Bundle under fixed keys, acting as a
 * function object called with that bundle.
 */
package com.eldevan.mountainview.homes.location.search

import android.os.Bundle

internal class ArgumentsInitializer(
        private val contextId: String,
        private val standAloneLocationSelection: Boolean
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) = bundle.run {
        putString("contextIdKey", contextId)
        putBoolean("StandAloneLocationSelection", standAloneLocationSelection)
    }

}
