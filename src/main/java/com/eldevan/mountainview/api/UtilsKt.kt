/*
 * Reads the first locale from the device configuration and returns it as a string normalized by
 * LocaleUtils.
 */
package com.eldevan.mountainview.api

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.eldevan.mountainview.utils.LocaleUtils

fun Context.getSystemLocale(): String {
    val config = resources.configuration
    val systemLocale = ConfigurationCompat.getLocales(config)[0]
    return LocaleUtils.normalizeLocaleString(systemLocale)
}
