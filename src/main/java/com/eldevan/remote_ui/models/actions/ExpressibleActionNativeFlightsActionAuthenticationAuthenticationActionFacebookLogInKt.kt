/*
 * Declares a private helper that turns a reified Kotlin type into a reflected Java Type, using an
 * anonymous Gson TypeToken subclass.
 */
@file:JvmName("ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionFacebookLogInTypeTokensKt")

package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * The anonymous subclass keeps T's generic arguments, which T::class.java would lose.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
