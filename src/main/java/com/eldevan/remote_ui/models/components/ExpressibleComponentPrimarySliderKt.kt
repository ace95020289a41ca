/*
 * Declares a private helper that turns a reified type argument into a Gson Type.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
