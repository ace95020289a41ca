/*
 * Writes the navigator's contextId into the given bundle under "contextIdKey", replacing any
 * earlier value.
 */
package com.eldevan.mountainview.launch

import android.os.Bundle

class SettingsLoaderArguments(private val navigator: SinglePageLaunchNavigator) : (Bundle) -> Unit by { bundle ->
    bundle.putString("contextIdKey", navigator.contextId)
}
