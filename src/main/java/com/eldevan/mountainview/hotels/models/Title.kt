/*
 * Data class wrapping a single title string.
 */
package com.eldevan.mountainview.hotels.models

data class Title(val title : String)
