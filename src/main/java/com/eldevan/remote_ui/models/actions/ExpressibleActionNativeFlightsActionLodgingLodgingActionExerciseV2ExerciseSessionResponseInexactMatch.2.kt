package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Anonymous TypeToken subclass keeps T's generic arguments, which erasure would otherwise drop.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
