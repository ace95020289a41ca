package com.eldevan.databinding

import androidx.annotation.StringRes

/**
 * Builds [TextState] values for HTML text, passing [onLinkClicked] on to them where it applies.
 */
interface TextStateBuilder {

    val onLinkClicked: ((String) -> Unit)?

    fun htmlValue(@StringRes textRes: Int?, vararg params: TextResource.FormatArg): TextState {
        // A null resource id yields TextState.Gone instead of empty text.
        return textRes?.let { TextState.HtmlValue(it, params.toList()) } ?: TextState.Gone
    }

    /**
     * A null resource id or null text yields TextState.Gone, so optional values can be passed
     * straight through.
     */
    fun getHtmlValue(@StringRes textRes: Int?): TextState {
        return textRes?.let { TextState.HtmlValue(it, onLinkClicked = onLinkClicked) } ?: TextState.Gone
    }

    fun getHtmlValue(text: CharSequence?): TextState {
        return text?.let { TextState.HtmlValue(it, onLinkClicked = onLinkClicked) } ?: TextState.Gone
    }
}
