/*
 * Wraps one label string in an immutable value object.
 */
package com.eldevan.mountainview.homes.autocomplete.model

/**
 * Equality and hashing compare only the label text.
 */
data class LabelQuery(val label:String)
