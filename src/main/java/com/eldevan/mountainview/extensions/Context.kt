/*
 * Resolves theme attributes through the Context's current theme, yielding a resource id, the raw
 * TypedValue, or a pixel dimension.
 */
package com.eldevan.mountainview.extensions

import android.content.Context
import android.util.TypedValue

import androidx.annotation.AttrRes

fun Context.resolveAttributeId(@AttrRes attribute: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attribute, value, true)
    return value.resourceId
}

fun Context.attribute(value: Int): TypedValue {
    val typedValue = TypedValue()
    theme.resolveAttribute(value, typedValue, true)
    return typedValue
}

fun Context.attrAsDimen(value: Int): Int {
    // Treats the resolved data as a complex dimension and rounds it to whole pixels.
    return TypedValue.complexToDimensionPixelSize(attribute(value).data, resources.displayMetrics)
}
