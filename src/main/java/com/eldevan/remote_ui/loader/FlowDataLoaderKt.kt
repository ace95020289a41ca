/*
 * Fetches a flow from the link's URL and this loader's data together on the IO scheduler, then
 * merges the loaded state into a copy of the flow's state. If either Maybe completes empty, zip
 * also completes empty and no flow is emitted.
 */
@file:JvmName("FlowDataLoaderKt")

package com.eldevan.remote_ui.loader

import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

fun FlowDataLoader.loadFlow(link: RemoteUILink, loadingService: FlowLoadingService): Maybe<Flow> =
    Maybe.zip(
        loadingService.flowFor(url = link.url,
                               body = link.body,
                               idempotent = link.idempotent ?: true),
        load()
    ) { flow, flowData ->
        val jsonObject = flow.state.deepCopy()

        // Loader values replace same-named keys, so flow {a:1} plus data {a:2} gives a:2.
        flowData.state.forEach { (key, value) -> jsonObject.add(key, value) }

        flow.copy(state = jsonObject)
    }.subscribeOn(Schedulers.io())
