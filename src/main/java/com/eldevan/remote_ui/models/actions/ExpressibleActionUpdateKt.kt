/*
 * Declares only a private reified helper that builds a TypeToken-based Type.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
