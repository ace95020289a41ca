/*
 * Gets T's generic reflection Type, type arguments included, through an anonymous TypeToken.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private inline fun <reified T> typeTokenOf(): Type = object: TypeToken<T>() {}.type
