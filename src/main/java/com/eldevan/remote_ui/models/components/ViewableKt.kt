/*
 * A viewable counts as impressionable only when its content id is neither null nor empty.
 */
package com.eldevan.remote_ui.models.components

fun Viewable.isImpressionable(): Boolean = !contentId.isNullOrEmpty()
