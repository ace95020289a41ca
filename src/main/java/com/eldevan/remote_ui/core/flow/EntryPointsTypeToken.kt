package com.eldevan.remote_ui.core.flow

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.models.components.ComponentContainer

// Permit subclassing to fake generic types.
internal class EntryPointsTypeToken : TypeToken<List<ComponentContainer>>()
