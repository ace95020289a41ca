package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

// Helper to create a gson Type token.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
