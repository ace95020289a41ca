/*
 * Turns each newline in a string into an HTML line break tag.
 */
package com.eldevan.ktx

fun String.replaceNewlineWithHtmlBreak(): String = replace("\n", "<br/>")
