package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken

/**
 * Anonymous TypeToken subclass records T's full generic type at runtime.
 */
private inline fun <reified T> typeTokenOf() = object : TypeToken<T>() {}.type
