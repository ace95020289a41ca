/*
 * Writes only the navigator's context id into a Bundle, as the arguments for the explainer screen.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.os.Bundle

internal class HopperPicksExplainerArgumentsBuilder(private val navigator: LodgingCoverNavigator) : (Bundle) -> Unit {

    override fun invoke(args: Bundle) {
        args.putString("contextIdKey", navigator.contextId)
    }
}
