package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * It captures T's generic type through an anonymous
 * subclass.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
