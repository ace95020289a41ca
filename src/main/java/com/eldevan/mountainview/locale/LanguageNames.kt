/*
 * Maps language codes to each language's name written in that language. Keys are bare codes or
 * language_COUNTRY with an underscore.
 */
package com.eldevan.mountainview.locale

/**
 * "in"/"id" and "iw"/"he" both appear because Java Locale may report the legacy codes.
 */
val LanguageNames = mapOf(
    "en" to "English",
    "es" to "Español",
    "fr" to "Français",
    "de" to "Deutsch",
    "it" to "Italiano",
    "nl" to "Nederlands",
    "pt" to "Português",
    "pt_PT" to "Português Europeu",
    "th" to "ไทย",
    "zh_CN" to "简体中文",
    "da" to "Dansk",
    "el" to "Ελληνικά",
    "fi" to "Suomi",
    "in" to "Indonesia",
    "id" to "Indonesia",
    "ja" to "日本語",
    "ko" to "한국어",
    "ms" to "Melayu",
    "nb" to "norsk bokmål",
    "pl" to "polski",
    "sv" to "Svenska",
    "vi" to "Tiếng Việt",
    "zh_TW" to "繁體中文",
    "ar" to "العربية",
    "he" to "עברית",
    "iw" to "עברית",
    "hu" to "magyar",
    "ro" to "română",
    "ru" to "Русский",
    "tr" to "Türkçe",
    "uk" to "Українська"
)
