/*
 * Declares the contract for listing the language tags the app supports.
 */
package com.eldevan.mountainview.locale

interface DefaultLanguagesProvider {
    val supportedLanguages: List<String>
}
