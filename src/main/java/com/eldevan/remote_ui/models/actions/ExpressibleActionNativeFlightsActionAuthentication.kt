package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * File-private, so this copy never clashes with same-named package helpers.
 */
private inline fun <reified T> typeTokenOf(): Type {
    return object : TypeToken<T>() {}.type
}
