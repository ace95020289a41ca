/*
 * Decides whether a language counts as tier 1 for production.
 */
package com.eldevan.mountainview.locale

interface LanguageTiers {
    fun isTier1Language(language: String): Boolean
}
