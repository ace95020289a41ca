package com.eldevan.androidktx

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Parses the HTML in legacy mode, so block elements are separated by blank lines.
 */
fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

@JvmName("parseHtml")
fun String.fromHtml(): Spanned = fromHtml(this)
