/*
 * Gson Type helper capturing a reified T, visible only in this file.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private inline fun <reified T> typeTokenOf(): Type {
    return object : TypeToken<T>() {}.type
}
