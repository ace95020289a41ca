/*
 * Immutable row model holding an id, a name, a selection flag and an untyped tag.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters.views

data class Data(
    val id: String,
    val selected: Boolean,
    val name: String,
    val tag: Any
)
