package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

// Resolves the full generic type of T through an anonymous TypeToken subclass.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
