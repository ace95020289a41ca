package com.eldevan.androidktx

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

@ColorInt
fun resolveColor(context: Context, @AttrRes attrId: Int): Int {
    val typedValue = TypedValue()
    if (!context.theme.resolveAttribute(attrId, typedValue, true)) {
        throw Resources.NotFoundException("Failed to find a matching value for attr $attrId")
    }
    // Resource id 0 means the attribute held an inline color; otherwise the referenced color
    // resource is resolved.
    return if (typedValue.resourceId == 0) typedValue.data else ContextCompat.getColor(context, typedValue.resourceId)
}

/**
 * The color the theme attribute attrId resolves to in this context.
 */
@ColorInt
@JvmName("resolveThemeColor")
fun Context.resolveColor(@AttrRes attrId: Int): Int = resolveColor(this, attrId)

/**
 * The receiver is the theme attribute id.
 */
@ColorInt
fun Int.resolveColor(context: Context): Int = resolveColor(context, this)
