package com.dranebex.ui.utils.helpers

import android.app.LocaleManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.DranebexOptions
import java.util.Locale

/**
 * Helper object to handle localization
 * NOTE: you should call [init] when initializing your SDK before you call setLocale
 */
internal object KusLocalization {
    var localeFromOptions: Locale? = null
    var useAppLocales: Boolean = false

    private fun getLocaleList(context: Context): LocaleListCompat {
        return when {
            // App-level locales take priority over both the options locale and the system locales.
            useAppLocales -> {
                AppCompatDelegate.getApplicationLocales()
            }
            localeFromOptions != null -> {
                // The chosen locale first, English as fallback
                val locales = listOf(localeFromOptions ?: Locale.ENGLISH, Locale.ENGLISH)
                // For example, French gives "fr,en", so English strings cover any missing
                // translations.
                val langTags = locales.joinToString(",") { it.toLanguageTag() }
                LocaleListCompat.forLanguageTags(langTags)
            }
            else -> {
                // System locales
                var emptyLocaleList: LocaleListCompat = LocaleListCompat.getEmptyLocaleList()
                // LocaleManager.systemLocales exists only from API 33. Older versions read the
                // system Resources configuration.
                if (Build.VERSION.SDK_INT >= 33) {
                    (context.getSystemService(Context.LOCALE_SERVICE) as LocaleManager?)?.let {
                        emptyLocaleList = LocaleListCompat.wrap(it.systemLocales)
                    }
                } else {
                    emptyLocaleList = ConfigurationCompat.getLocales(
                        Resources.getSystem().configuration
                    )
                }
                emptyLocaleList
            }
        }
    }

    fun getKbLocale(): Locale {
        return when {
            // With no app locales set, the options locale is used unless useAppLocales is true.
            // Otherwise the default locale is used.
            AppCompatDelegate.getApplicationLocales().isEmpty -> {
                if (!useAppLocales) {
                    localeFromOptions ?: Locale.getDefault()
                } else {
                    Locale.getDefault()
                }
            }
            else -> {
                // The list is non-empty here, so index 0 exists.
                AppCompatDelegate.getApplicationLocales()[0]!!
            }
        }
    }

    /**
     * Initialize the KusLocalization object. Call this first when initializing the SDK
     * @param options DranebexOptions User chosen options for the SDK
     */
    fun init(options: DranebexOptions?) {
        // Null options leave the previous values in place.
        if (options != null) {
            localeFromOptions = options.userLocale
            useAppLocales = options.useAppLocales
        }
    }

    /**
     * Set the AppCompatDelegate locale to the user's chosen locale.
     * @param context: Context
     */
    fun setLocale(context: Context) {
        val locales = getLocaleList(context)
        // Returning here keeps any app locales already set rather than replacing them with an
        // empty list.
        if (locales.isEmpty) {
            return
        }
        KusLog.kusLogDebug("Dranebex locale is set to $locales")
        AppCompatDelegate.setApplicationLocales(locales)
    }
}
