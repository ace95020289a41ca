/*
 * Extensions that edit a fragment's argument bundle in place and read identifier extras from an
 * activity's launching intent.
 */
@file:JvmName("NavigatorKt")

package com.eldevan.navigation

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment

fun Fragment.arguments(setArgs: (Bundle) -> Unit) {
  val arguments = arguments ?: Bundle()
  setArgs(arguments)
  this@arguments.arguments = arguments
}

fun Activity.getParentUuid() =
  intent.getStringExtra("com.eldevan.mountainview.activities.ActivityParentUuidKey")

/**
 * Unlike the parent lookup, a missing UUID throws rather than returning null.
 */
fun Activity.getUuid() =
  intent.getStringExtra("com.eldevan.mountainview.activities.ActivityUuidKey")
    ?: throw Exception("Missing UUID in activity intent")
