package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * The Any bound rejects nullable type arguments at compile time.
 */
private inline fun <reified T : Any> typeTokenOf(): Type = object : TypeToken<T>() {}.type
