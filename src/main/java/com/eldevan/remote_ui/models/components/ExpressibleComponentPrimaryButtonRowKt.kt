/*
 * Provides a private helper that turns a reified type argument into its full reflective Type.
 */
@file:JvmName("ExpressibleComponentTypeTokensKt")

package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Suppress("NOTHING_TO_INLINE")
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
