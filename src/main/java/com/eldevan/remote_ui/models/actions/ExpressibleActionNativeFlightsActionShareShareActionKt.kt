/*
 * Yields T's full reflective Type via an anonymous Gson TypeToken subclass.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
