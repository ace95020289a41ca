/*
 * Holds a private helper that turns a reified type into a Gson reflective Type.
 */
@file:JvmName("ExpressibleComponentPrimaryTextKt")

package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
