/*
 * Prepares text for HTML rendering: newlines become <br>, and the font, bold, strong, italic, em,
 * underline and strikethrough tags are renamed to custom tags.
 */
package com.eldevan.mountainview.utils

object HtmlUtils {
    @JvmStatic
    fun sanitized(charSequence: CharSequence?): String {
        // A zero-width joiner is always prepended, so null input yields that single character.
        // Both <i> and <em> map to italicCustom.
        return "\u200d" + (charSequence?.toString()
            ?.replace("\n", "<br>")
            ?.replace("<font", "<fontCustom")
            ?.replace("</font>", "</fontCustom>")
            ?.replace("<b>", "<boldCustom>")
            ?.replace("</b>", "</boldCustom>")
            ?.replace("<strong>", "<strongCustom>")
            ?.replace("</strong>", "</strongCustom>")
            ?.replace("<i>", "<italicCustom>")
            ?.replace("</i>", "</italicCustom>")
            ?.replace("<em>", "<italicCustom>")
            ?.replace("</em>", "</italicCustom>")
            ?.replace("<u>", "<underlineCustom>")
            ?.replace("</u>", "</underlineCustom>")
            ?.replace("<strike>", "<strikethroughCustom>")
            ?.replace("</strike>", "</strikethroughCustom>") ?: "")
    }
}
