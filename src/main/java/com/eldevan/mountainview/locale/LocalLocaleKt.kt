/*
 * Provides a Compose composition local whose default is the Koin-resolved HopperLocaleReader's app
 * locale.
 */
package com.eldevan.mountainview.locale

import androidx.compose.runtime.compositionLocalOf
import org.koin.java.KoinJavaComponent

val LocalLocale by lazy {
    compositionLocalOf {
        // Runs only when read with no provided value, so Koin must already be started.
        KoinJavaComponent.get<HopperLocaleReader>(HopperLocaleReader::class.java).appLocale
    }
}
