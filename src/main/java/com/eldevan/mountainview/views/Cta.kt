/*
 * Holds a call-to-action's icon state, text and click handler. The secondary constructor turns a
 * nullable drawable into a Value state or Gone.
 */
package com.eldevan.mountainview.views

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

class Cta(
    val iconState: DrawableState,
    val text: TextState,
    val onClick: () -> Unit,
) {
    /**
     * Null unless iconState is a DrawableState.Value.
     */
    val icon = (iconState as? DrawableState.Value)?.value

    constructor(
        text: TextState,
        onClick: () -> Unit,
        icon: DrawableResource? = null
    ) : this(
        iconState = icon?.let { DrawableState.Value(value = it) } ?: DrawableState.Gone,
        text = text,
        onClick = onClick
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cta) return false

        if (text != other.text) return false
        // Lambdas compare by reference, so two Ctas with equal text and icon but separately
        // created handlers are unequal.
        if (onClick != other.onClick) return false
        if (iconState != other.iconState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + onClick.hashCode()
        result = 31 * result + iconState.hashCode()
        return result
    }

    override fun toString(): String {
        return "Cta(text=$text, onClick=$onClick, iconState=$iconState)"
    }

}
