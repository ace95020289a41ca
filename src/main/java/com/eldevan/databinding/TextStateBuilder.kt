package com.eldevan.databinding

import androidx.annotation.StringRes
import com.google.gson.JsonObject

/**
 * Builds [TextState] values for HTML text, passing [onLinkClicked] on to them where it applies.
 */
interface TextStateBuilder {

    val onLinkClicked: ((String) -> Unit)?

    fun htmlValue(@StringRes textRes: Int?, vararg params: TextResource.FormatArg): TextState {
        // A null resource id yields TextState.Gone instead of empty text.
        return textRes?.let { TextState.HtmlValue(it, params.toList(), clickHandler = onLinkClicked) } ?: TextState.Gone
    }

    /**
     * A null resource id or null text yields TextState.Gone, so optional values can be passed
     * straight through.
     */
    fun getHtmlValue(@StringRes textRes: Int?): TextState {
        return textRes?.let { TextState.HtmlValue(it, clickHandler = onLinkClicked) } ?: TextState.Gone
    }

    fun getHtmlValue(text: CharSequence?): TextState {
        return text?.let { TextState.HtmlValue(it, clickHandler = onLinkClicked) } ?: TextState.Gone
    }

    /**
     * json gives the values of the variables in the HTML text.
     */
    fun htmlValue(sequence: CharSequence?, json: JsonObject?): TextState =
        sequence?.let { TextState.HtmlValue(it, clickHandler = onLinkClicked, variables = json) } ?: TextState.Gone

    /**
     * Property forms of getHtmlValue.
     */
    val Int.htmlValue: TextState
        get() = getHtmlValue(this)

    val String?.htmlValue: TextState
        get() = getHtmlValue(this)

    /**
     * Receiver form of getHtmlValue. The Comparable bound, which String meets, gives it a JVM
     * signature of its own beside getHtmlValue(CharSequence?) and the properties above.
     */
    fun <T> T.getHtmlValue(): TextState where T : Comparable<String>?, T : CharSequence? = getHtmlValue(this)
}
