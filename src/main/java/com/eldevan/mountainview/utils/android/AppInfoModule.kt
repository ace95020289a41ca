/*
 * Koin module exposing the application cast to MountainViewApplication, a screen density bucket
 * read once from the default display, a fixed app id under the appId qualifier, and package info
 * built per request.
 */
package com.eldevan.mountainview.utils.android

import android.content.Context
import android.content.pm.PackageInfo
import android.util.DisplayMetrics
import android.view.WindowManager

import com.eldevan.api.ScreenDensity
import com.eldevan.mountainview.MountainViewApplication

import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

val appId = StringQualifier("appId")

val appInfoModule = module {
    single {
        androidApplication() as MountainViewApplication
    }
    single<ScreenDensity> {
        val appContext = androidApplication()

        val displayMetrics = DisplayMetrics()
        val display = (appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        display.getMetrics(displayMetrics)
        // Chosen by DPI range: 420 dpi lands in 320..479 and gives XHDPI, while anything under 120
        // falls back to MDPI.
        when (displayMetrics.densityDpi) {
            in 640..Int.MAX_VALUE -> ScreenDensity.XXXHDPI
            in 480..639 -> ScreenDensity.XXHDPI
            in 320..479 -> ScreenDensity.XHDPI
            in 240..319 -> ScreenDensity.HDPI
            in 160..239 -> ScreenDensity.MDPI
            in 120..159 -> ScreenDensity.LDPI
            else -> ScreenDensity.MDPI
        }
    }
    single(appId) { "com.eldevan.mountainview.play" }
    // A factory, so each injection reads package info again with the caller's flags; a missing or
    // non-Int first parameter means 0.
    factory<PackageInfo> { params ->
        // Optional first parameter: PackageManager flags, defaulting to 0
        val flags = (params.values.asList().getOrNull(0) as? Int) ?: 0
        androidApplication().run {
            packageManager.getPackageInfo(packageName, flags)
        }
    }
}
