/*
 * An image span that keeps an icon name and an optional tint color next to its drawable. Both
 * constructors set these two fields the same way, one from a drawable and one from a resource id.
 */
package com.eldevan.mountainview.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

open class IconSpan : ImageSpan {
    @JvmField
    val iconName: String

    /**
     * Null when no tint color was given.
     */
    @JvmField
    val tintColor: Int?

    constructor(
        drawable: Drawable,
        verticalAlignment: Int,
        iconName: String,
        tintColor: Int?
    ) : super(drawable, verticalAlignment) {
        this.iconName = iconName
        this.tintColor = tintColor
    }

    constructor(
        context: Context,
        resourceId: Int,
        iconName: String,
        tintColor: Int?
    ) : super(context, resourceId) {
        this.iconName = iconName
        this.tintColor = tintColor
    }
}
