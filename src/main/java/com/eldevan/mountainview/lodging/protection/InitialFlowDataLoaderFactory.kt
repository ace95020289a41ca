/*
 * Creates a new InitialFlowDataLoader on each call, seeded with the link's initial state and the
 * given Gson instance.
 */
package com.eldevan.mountainview.lodging.protection

import com.google.gson.Gson
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.models.RemoteUILink

import kotlin.jvm.functions.Function0

class InitialFlowDataLoaderFactory(
    private val link: RemoteUILink,
    private val gson: Gson
) : Function0<InitialFlowDataLoader> {
    override fun invoke(): InitialFlowDataLoader = InitialFlowDataLoader(link.initialState, gson)
}
