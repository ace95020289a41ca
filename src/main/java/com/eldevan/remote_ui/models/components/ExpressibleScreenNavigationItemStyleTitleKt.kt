package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * This is internal, so it is usable module-wide. It captures T's generic type through an anonymous
 * subclass.
 */
internal inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
