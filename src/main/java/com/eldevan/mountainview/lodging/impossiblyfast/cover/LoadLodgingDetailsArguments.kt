/*
 * Puts only the navigator's context id into a given Bundle when invoked with it.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.os.Bundle

class LoadLodgingDetailsArguments(private val navigator: LodgingCoverNavigator) :
    Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("contextIdKey", navigator.contextId)
    }
}
