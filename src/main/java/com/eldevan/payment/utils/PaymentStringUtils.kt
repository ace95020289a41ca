package com.eldevan.payment.utils

import android.icu.text.ListFormatter
import com.eldevan.mountainview.locale.HopperLocaleReader
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

object PaymentStringUtils : KoinComponent {

    /**
     * Runs during object initialization, so Koin must be started before this object is first used.
     */
    private val rootScope = GlobalContext.get().koin.rootScope

    private val hopperLocaleReader = lazy { rootScope.get<HopperLocaleReader>() }

    /**
     * Combines a list of strings into a locale-appropriate "and"-separated phrase.
     * Uses the app locale provided by HopperLocaleReader.
     */
    fun localizedAnd(items: List<String>): String {
        // In English, [a, b, c] formats as "a, b, and c".
        return ListFormatter.getInstance(hopperLocaleReader.value.appLocale).format(items)
    }
}
