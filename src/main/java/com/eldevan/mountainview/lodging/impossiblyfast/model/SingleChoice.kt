/*
 * Pairs a display label with a token as one selectable choice.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

data class SingleChoice(val label: String, val token: String)
