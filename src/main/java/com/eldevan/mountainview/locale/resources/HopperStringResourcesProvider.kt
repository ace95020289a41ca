/*
 * Builds a StringResource for a locale from the held Context and stores the newest one in
 * stringResource; every read and write of that field happens inside the lock.
 */
package com.eldevan.mountainview.locale.resources

import android.content.Context
import java.util.Locale

class HopperStringResourcesProvider(
    @JvmField val context: Context
) : StringResourceProvider {

    /**
     * Monitor for provide, so concurrent callers assign stringResource one at a time.
     */
    @JvmField
    val lock = Any()
    @JvmField
    internal var stringResource: HopperStringResource? = null

    override fun provide(locale: Locale): StringResource = synchronized(lock) {
        val old = stringResource
        if (old == null || locale != null) {
            HopperStringResource(context, locale).also { stringResource = it }
        } else {
            old
        }
    }
}
