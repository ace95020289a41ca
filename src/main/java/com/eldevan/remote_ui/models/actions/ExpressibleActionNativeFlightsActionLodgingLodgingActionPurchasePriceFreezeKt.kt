/*
 * Turns a reified type parameter into its full generic Type using an anonymous TypeToken subclass.
 */
@file:JvmName("ExpressibleActionNativeFlightsActionLodgingLodgingActionPurchasePriceFreezeKt")

package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private inline fun  <reified T> typeTokenOf(): Type = object : TypeToken<T>(){}.type
