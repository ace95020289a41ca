/*
 * Caches flows by entry point name; put and putIfAbsent store a link asynchronously, and get
 * returns a Maybe that may itself be null.
 */
package com.eldevan.remote_ui.loader

import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink

import io.reactivex.Completable
import io.reactivex.Maybe

interface FlowCache {
    fun get(entryPointName: String): Maybe<Flow>?
    fun put(entryPointName: String, link: RemoteUILink): Completable
    fun putIfAbsent(entryPointName: String, link: RemoteUILink): Completable
}
