package com.eldevan.mountainview.locale

import io.reactivex.subjects.PublishSubject
import java.util.Locale

interface HopperLocaleReader {
    /**
     * LinkedHashMap keeps the arguments in insertion order.
     */
    val trackingArgs: Map<String, String>
    val onLanguageChanged: PublishSubject<Locale>
    val appLocale: Locale
    val defaultCurrencyForLocale: String
    fun waitForResolvedLocale(): Locale
    fun resetAppLocale(): Locale

    /**
     * @return Locale prepared for HTTP Accept-Language
     */
    fun makeAcceptLanguageFieldForAPI(): HttpAcceptLanguageField

    /**
     * @return Locale prepared for HTTP Accept-Language in WebView format
     */
    fun makeAcceptLanguageFieldForWebView(): HttpAcceptLanguageField

    /**
     * Holds a ready-to-send Accept-Language header value, typed apart from plain strings.
     */
    data class HttpAcceptLanguageField(val value: String)
}
