/*
 * Wraps a colour as its hex string; nothing here checks the string's format.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

data class Color(val hex: String)
