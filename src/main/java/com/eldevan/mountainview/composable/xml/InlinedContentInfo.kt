/*
 * Records where an inline icon sat in the parsed text and how long its replacement text is.
 */
package com.eldevan.mountainview.composable.xml

data class InlinedContentInfo(val start: Int, val end: Int, val alternateTextLength: Int)
