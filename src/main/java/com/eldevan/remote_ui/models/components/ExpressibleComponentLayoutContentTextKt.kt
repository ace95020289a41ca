/*
 * Holds only a file-private helper that maps reified T to a Gson Type.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private inline fun <reified T : Any> typeTokenOf(): Type =
    object : TypeToken<T>() {}.type
