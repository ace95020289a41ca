/*
 * Declares only a file-private helper that turns a reified type into a Gson reflection Type.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
