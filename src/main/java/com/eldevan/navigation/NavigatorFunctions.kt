/*
 * Extension helpers that fill fragment arguments and read an activity's uuid extras.
 */
@file:JvmName("NavigatorKt")

package com.eldevan.navigation

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Keeps existing arguments.
 */
fun Fragment.arguments(setArgs: Bundle.() -> Unit) {
    val arguments = arguments ?: Bundle()
    arguments.apply(setArgs)
    setArguments(arguments)
}

fun Activity.getParentUuid() = intent.getStringExtra("com.eldevan.mountainview.activities.ActivityParentUuidKey")
/**
 * Throws when the uuid extra is absent, unlike getParentUuid.
 */
fun Activity.getUuid() = intent.getStringExtra("com.eldevan.mountainview.activities.ActivityUuidKey") ?: throw Exception("Missing UUID in activity intent")
