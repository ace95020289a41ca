/*
 * Fills a given Bundle with the navigator's context id and the lodging description when invoked.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.os.Bundle

class AboutPropertyArguments(
    private val navigator: LodgingCoverNavigator,
    private val description: String
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        // Uses the same "contextIdKey" as the other cover argument builders.
        bundle.putString("contextIdKey", navigator.contextId)
        bundle.putString("lodgingDescription", description)
    }
}
