/*
 * Appends a, then b, to sb and returns its entire text, including any earlier contents.
 */
package com.eldevan.air.cancel

import com.eldevan.databinding.TextState

object ConcatText : (StringBuilder, TextState, String) -> String {

    override fun invoke(sb: StringBuilder, a: TextState, b: String) = sb.append(a).append(b).toString()
}
