/*
 * Declares a file-private helper that returns the full generic `Type` of `T` through an anonymous
 * Gson `TypeToken` subclass.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken

private inline fun <reified T> typeTokenOf(): java.lang.reflect.Type = object : TypeToken<T>() {}.type
