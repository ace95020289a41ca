/*
 * Registers a Koin factory that builds the secret-gift view model from a SecretGiftWebViewActivity
 * passed as a parameter. The activity's flags, URL and entry point feed the delegate, and the
 * manager comes from Koin.
 */
package com.eldevan.mountainview.lodging.secretgift

import androidx.lifecycle.ViewModelProvider
import org.koin.dsl.module

val secretGiftKoinModule = module {

    factory<SecretGiftViewModel> { (secretGiftWebViewActivity: SecretGiftWebViewActivity) ->
        with(secretGiftWebViewActivity) {
            // ViewModelProvider keeps one instance per activity, so the factory and its delegate
            // take effect only when no instance exists yet.
            ViewModelProvider(
                secretGiftWebViewActivity,
                ViewModelFactory(
                    SecretGiftViewModelDelegate(
                        hasVisitedHomeScreen = fallbackToHotelsSearch,
                        forceTakeOver = forceTakeover,
                        secretGiftManager = get(),
                        secretGiftUrl = secretGiftUrl,
                        entryPoint = entryPoint
                    )
                )
            ).get(ViewModel::class.java)
        }
    }
}
