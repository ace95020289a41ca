/*
 * Builds a Gson reflection Type for a reified generic type argument.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private inline fun <reified T> typeTokenOf(): Type =
    object : TypeToken<T>() {}.type
