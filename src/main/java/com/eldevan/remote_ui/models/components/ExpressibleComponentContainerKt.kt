package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

// Captures the reified type argument, generics included, as a Gson type.
private inline fun <reified T: Any?> typeTokenOf(): Type = object : TypeToken<T>() {}.type
