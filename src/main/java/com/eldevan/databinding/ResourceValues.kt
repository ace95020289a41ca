package com.eldevan.databinding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Function forms of the values in ResourcesExt.kt. A null id or text gives the Gone state, as
 * there.
 */
fun getTextValue(@StringRes id: Int?): TextState.Value = id.textValue

fun getTextValue(text: CharSequence?): TextState.Value = text.textValue

@JvmName("textValueOf")
fun Int?.getTextValue(): TextState.Value = textValue

@JvmName("textValueOf")
fun CharSequence?.getTextValue(): TextState.Value = textValue

fun getHtmlValue(text: CharSequence?): TextState = text.htmlValue

@JvmName("htmlValueOf")
fun CharSequence?.getHtmlValue(): TextState = htmlValue

fun getDrawableValue(@DrawableRes id: Int?): DrawableState.Value = id.drawableValue

/**
 * The receiver is a string resource id; args are formatted into it.
 */
fun Int?.textValue(vararg args: TextResource.FormatArg): TextState.Value = textValue(this, *args)

/**
 * The receiver is a plurals resource id; quantity picks the plural form.
 */
fun Int?.textValue(quantity: Int, vararg args: TextResource.FormatArg): TextState.Value =
    textValue(this, quantity, *args)

fun Int?.htmlValue(vararg args: TextResource.FormatArg): TextState = htmlValue(this, *args)

fun Int?.htmlValue(quantity: Int, vararg args: TextResource.FormatArg): TextState =
    htmlValue(this, quantity, *args)

/**
 * The receiver is a drawable resource id; theme is the tint.
 */
fun Int?.drawableValue(theme: ColorResource? = null): DrawableState.Value = drawableValue(this, theme)

/**
 * The receiver is a color string such as "#60B955".
 */
fun String.getColorResource(): ColorResource = ColorResource.Hex(this)

fun getDefaultVisibility(): Visibility = defaultVisibility
