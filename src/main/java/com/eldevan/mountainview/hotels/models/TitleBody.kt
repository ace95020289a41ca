/*
 * Data class pairing a title string with a body string.
 */
package com.eldevan.mountainview.hotels.models

data class TitleBody(val title : String, val body : String)
