package com.eldevan.mountainview.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocaleUtils {

    /**
     * Parallel to SUPPORTED_LANGUAGES: index i maps to index i there, so keep both lists in the
     * same order.
     */
    public static final List<String> DEPRECATED_LANGUAGES = Arrays.asList("iw", "in", "ji");
    public static final List<String> SUPPORTED_LANGUAGES = Arrays.asList("he", "id", "yi");

    /**
     * Convert the Locale to a string representation that uses an '_' to separate the locale tag
     * rather than a '-', mapping deprecated language codes to their current ones.
     */
    public static String normalizeLocaleString(Locale locale) {
        final String language = locale.getLanguage();
        final int languageIndex = DEPRECATED_LANGUAGES.indexOf(language);
        if (languageIndex > -1){
            // Only language and country are kept here: "iw" alone gives "he", "in" with "ID" gives
            // "id_ID".
            if (locale.getCountry().isEmpty()){
                return SUPPORTED_LANGUAGES.get(languageIndex);
            } else {
                return String.format("%s_%s", (SUPPORTED_LANGUAGES.get(languageIndex)), locale.getCountry());
            }
        }
        // For example en-US becomes "en_US".
        return locale.toLanguageTag().replace('-', '_');
    }
}
