/*
 * Models a view's text and visibility as plain or HTML text, where HTML text may also carry a
 * click handler and variables. Secondary constructors wrap literals in TextResource.Value and ids
 * in TextResource.Id and default to visible. One shared Gone value with null text marks hidden
 * text for both kinds.
 */
package com.eldevan.databinding

import com.google.gson.JsonObject

sealed class TextState: HasVisibility {

    /**
     * Null for the shared Gone instance, which carries no text.
     */
    abstract val value: TextResource?

    data class Value @JvmOverloads constructor(
        override val value: TextResource?,
        override val visibility: Visibility = Visibility.Visible,
    ) : TextState() {

        // @JvmOverloads lets Java callers omit visibility, which then defaults to visible.
        @JvmOverloads
        constructor(value: CharSequence, visibility: Visibility = Visibility.Visible) : this(TextResource.Value(value), visibility)

        @JvmOverloads
        constructor(valueId: Int, valueArgs: List<TextResource.FormatArg> = emptyList(), visibility: Visibility = Visibility.Visible) : this(TextResource.Id(valueId, valueArgs), visibility)

        // Copies a vararg array into a list, as the ResourcesExt builders need.
        constructor(valueId: Int, valueArgs: Array<out TextResource.FormatArg>) : this(valueId, valueArgs.toList())
    }

    /**
     * The primary constructor needs all four fields; the secondary ones set omitted handlers and
     * variables to null.
     */
    data class HtmlValue(
        override val value: TextResource?,
        override val visibility: Visibility,
        val clickHandler: ((action: String) -> Unit)?,
        val variables: JsonObject?
    ) : TextState() {

        constructor(value: CharSequence, visibility: Visibility = Visibility.Visible, clickHandler: ((action: String) -> Unit)? = null, variables: JsonObject? = null)
                : this(TextResource.Value(value), visibility, clickHandler, variables)

        /**
         * Picked for array arguments such as the bracketed and strikethrough helpers' arguments.
         */
        constructor(
            valueId: Int,
            valueArgs: Array<out TextResource.FormatArg>
        ) : this(TextResource.Id(valueId, valueArgs.toList()), Visibility.Visible, null, null)

        constructor(
            valueId: Int,
            valueArgs: List<TextResource.FormatArg> = emptyList(),
            visibility: Visibility = Visibility.Visible,
            clickHandler: ((String) -> Unit)? = null
        ) : this(TextResource.Id(valueId, valueArgs), visibility, clickHandler, null)

        constructor(
            value: TextResource,
            visibility: Visibility = Visibility.Visible,
            clickHandler: ((String) -> Unit)? = null
        ) : this(value, visibility, clickHandler, null)
    }

    companion object {
        @JvmField
        val Gone: Value = Value(null, Visibility.Gone)

        val gone: Value
            get() = Gone
    }
}
