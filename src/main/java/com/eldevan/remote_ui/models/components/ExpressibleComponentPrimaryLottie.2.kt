package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * The anonymous TypeToken subclass lets Gson read the reified type argument, generic parameters
 * included, at runtime.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
