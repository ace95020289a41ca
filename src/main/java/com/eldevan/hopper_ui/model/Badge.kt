/*
 * Immutable value holding a badge's text, background color and optional style.
 */
package com.eldevan.hopper_ui.model

data class Badge(val htmlText: String, val backgroundColor: String, val style: String? = null)
