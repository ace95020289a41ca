package com.eldevan.mountainview.views

import com.eldevan.databinding.DrawableResource

/**
 * Represents a call to action that can be associated with a button or icon item.
 *
 * @param icon Resource defining the icon that will represent the call to action.
 * @param onClick Method called when the call to action is pressed.
 */
data class DrawableCta(val icon: DrawableResource, val onClick: () -> Unit)
