/*
 * Installs on a Gson builder the adapters and factories the remote UI models need: fixed adapters
 * for a few types, plus factories for expressible, sealed, expression, migration and Joda types.
 * The builder is changed in place and returned, so the call chains with other builder calls.
 */
@file:JvmName("RemoteUiTypeAdaptersKt")

package com.eldevan.remote_ui.core.adapters

import com.google.gson.GsonBuilder
import com.eldevan.api.joda.JodaTypeAdapterFactory
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.RemoteUiExpressionAdapterFactory
import com.eldevan.remote_ui.expressions.adapters.DeferredAdapter
import com.eldevan.remote_ui.expressions.adapters.ExpressibleTypeAdapterFactory
import com.eldevan.remote_ui.models.adapters.ImmutableJsonObjectAdapter
import com.eldevan.remote_ui.models.adapters.MigrationTypeAdapterFactory
import com.eldevan.remote_ui.models.adapters.RemoteUiModelsExpressibleTypeAdapterFactory
import com.eldevan.remote_ui.models.adapters.RemoteUiModelsSealedTypeAdapterFactory
import com.eldevan.remote_ui.models.adapters.ValidationStatusAdapter
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Shared

/**
 * JvmOverloads gives Java callers a no-argument form in which alwaysCheckErrors is true.
 */
@JvmOverloads
fun GsonBuilder.registerRemoteUiAdapters(alwaysCheckErrors : Boolean = true): GsonBuilder {
    // Gson consults builder-registered factories most recently registered first, so a later entry
    // here wins over an earlier one for a type both can handle.
    registerTypeAdapter(ImmutableJsonObject::class.java, ImmutableJsonObjectAdapter())
    registerTypeAdapter(Shared.FieldEventValue.ValidationStatus::class.java, ValidationStatusAdapter())
    // The flag reaches only this factory.
    registerTypeAdapterFactory(ExpressibleTypeAdapterFactory(alwaysCheckErrors))
    registerTypeAdapter(Deferred::class.java, DeferredAdapter())
    registerTypeAdapterFactory(RemoteUiModelsSealedTypeAdapterFactory.create())
    registerTypeAdapterFactory(RemoteUiExpressionAdapterFactory.create())
    registerTypeAdapterFactory(RemoteUiModelsExpressibleTypeAdapterFactory.create())
    registerTypeAdapterFactory(MigrationTypeAdapterFactory())
    registerTypeAdapterFactory(JodaTypeAdapterFactory())

    return this
}
