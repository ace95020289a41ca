/*
 * Wraps a non-null model icon's name and tint color in the level0 Icon, then converts it with
 * toDrawableState(null).
 */
package com.eldevan.hopper_ui.views.icon

import com.eldevan.databinding.DrawableState
import com.eldevan.hopper_ui.model.Icon
import com.eldevan.hopper_ui.views.toDrawableState

fun toView(icon: Icon?): DrawableState.Value =
    icon?.let { com.eldevan.hopper_ui.api.level0.Icon(it.name, it.tintColor) }.toDrawableState(null)
