/*
 * Declares the Firebase Koin module. Crashlytics and Analytics are singletons. Each
 * FirebaseAnalyticsLogger is a new factory instance built from a caller-supplied MixpanelProvider,
 * the Analytics single and a Logger resolved for the logger's class.
 */
package com.eldevan.mountainview.monitoring

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.eldevan.logger.Logger
import com.eldevan.mountainview.utils.firebase.FirebaseAnalyticsLogger
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val firebaseModule = module {

    single { FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java) }

    single { FirebaseAnalytics.getInstance(androidContext()) }

    // Callers must pass the MixpanelProvider as the first definition parameter; the untyped get()
    // resolves the FirebaseAnalytics single declared above.
    factory { (provider: MixpanelProvider) ->
        FirebaseAnalyticsLogger(provider, get(), get<Logger> { parametersOf(FirebaseAnalyticsLogger::class) })
    }

}
