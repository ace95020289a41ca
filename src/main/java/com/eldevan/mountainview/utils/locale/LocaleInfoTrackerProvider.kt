/*
 * Exposes one LocaleInfoTracker to whatever class implements this interface.
 */
package com.eldevan.mountainview.utils.locale

interface LocaleInfoTrackerProvider {
    val localeInfoTracker: LocaleInfoTracker
}
