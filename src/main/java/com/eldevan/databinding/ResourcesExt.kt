/*
 * Builds text and drawable states from nullable ids, strings and format arguments, where a null
 * input yields the shared hidden state. Plain text builders can return TextState.Value because
 * TextState.Gone is itself a Value, while HTML builders must return TextState. The string helpers
 * pass their receiver as the one format argument of a fixed string resource shown as HTML.
 */
package com.eldevan.databinding

import com.eldevan.mountainview.core.R

fun textValue(id: Int?, vararg args: TextResource.FormatArg): TextState.Value {
    return if (id != null) TextState.Value(id, args.toList()) else TextState.Gone
}

fun htmlValue(id: Int?, vararg args: TextResource.FormatArg): TextState {
    return if (id != null) TextState.HtmlValue(id, args.toList()) else TextState.Gone
}

/**
 * The quantity travels with the id into TextResource.Quantity, so id 5 with quantity 3 becomes a
 * visible Quantity(5, 3, args).
 */
fun textValue(id: Int?, quantity: Int, vararg args: TextResource.FormatArg): TextState.Value {
    return if (id != null) TextState.Value(TextResource.Quantity(id, quantity, args.toList()), Visibility.Visible) else TextState.Gone
}

fun htmlValue(id: Int?, quantity: Int, vararg args: TextResource.FormatArg): TextState {
    return when {
        id != null -> TextState.HtmlValue(TextResource.Quantity(id, quantity, args.asList()), Visibility.Visible)
        else -> TextState.Gone
    }
}

fun drawableValue(drawable: Int?, theme: ColorResource?): DrawableState.Value {
    return if (drawable != null) {
        DrawableState.Value(DrawableResource.Id(drawable, null), tint = theme)
    } else {
        DrawableState.Gone
    }
}

/**
 * Passes a null tint, so the drawable gets no tint.
 */
val Int?.drawableValue: DrawableState.Value
    get() = drawableValue(drawable = this, theme = null)

/**
 * Uses the id constructor, which gives an empty argument list and visible state.
 */
val Int?.textValue: TextState.Value
    get() = if (this != null) TextState.Value(this) else TextState.Gone

val CharSequence?.textValue: TextState.Value
    get() = if (this != null) TextState.Value(this, Visibility.Visible) else TextState.Gone

val CharSequence?.htmlValue: TextState
    get() = if (this != null) TextState.HtmlValue(this) else TextState.Gone

// Wraps the text in a named color tag for the HTML text renderer.
fun String.withColor(name: String): String = "<color name=\"$name\">$this</color>"

/**
 * Null becomes the empty string; any other value uses its toString.
 */
fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""

/**
 * Uses the array constructor of HtmlValue, which makes the result visible with no click handler or
 * variables.
 */
fun String?.getBracketed(): TextState {
    return if (this != null) {
        TextState.HtmlValue(
            valueId = R.string.bracketed_text,
            valueArgs = arrayOf(TextResource.FormatArg.GeneralArg(this))
        )
    } else {
        TextState.Gone
    }
}

fun String?.getStrikeThroughTextValue(): TextState {
    return if (this != null) {
        TextState.HtmlValue(
            valueId = R.string.strikethrough_text,
            valueArgs = arrayOf(TextResource.FormatArg.GeneralArg(this))
        )
    } else {
        TextState.Gone
    }
}

fun String?.getStrikeThroughUnderlinedTextValue(): TextState {
    return if (this != null) {
        TextState.HtmlValue(
            valueId = R.string.strikethrough_underlined_text,
            valueArgs = arrayOf(TextResource.FormatArg.GeneralArg(this))
        )
    } else {
        TextState.Gone
    }
}
