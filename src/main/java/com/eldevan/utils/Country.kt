/*
 * Builds a display-name-sorted country list from the JVM's available locales, and renders a
 * country code as a flag from two regional indicator symbols.
 */
package com.eldevan.utils

import java.util.Locale

data class Country(
    val code: String,
    val displayName: String
) {
    val isUS = code == unitedStatesCountryCode
    val isCanada = code == canadaCountryCode

    companion object {
        val unitedStatesCountryCode = Locale.US.country

        val canadaCountryCode = Locale.CANADA.country

        fun getAll(): List<Country> {
            // Language-only locales have an empty country, which the length filter drops; toSet
            // merges duplicate pairs from locales sharing a country.
            val countries = Locale.getAvailableLocales()
                .map { it.country to it.displayCountry }
                .toSet()
                // Keep only two-letter country codes
                .filter { (country, _) -> country != null && country.length == 2 }
                .map { (country, displayName) -> Country(country, displayName) }

            return countries.sortedBy { it.displayName }
        }
    }

    fun getFlagEmoji(): String {
        // Shifts each ASCII letter of the code to its regional indicator symbol
        val firstChar = code.codePointAt(0) - 0x41 + 0x1F1E6
        // For "US", 'U' is 0x55, so 0x55 - 0x41 + 0x1F1E6 gives 0x1F1FA.
        val secondChar = code.codePointAt(1) - 0x41 + 0x1F1E6
        return String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
    }
}
