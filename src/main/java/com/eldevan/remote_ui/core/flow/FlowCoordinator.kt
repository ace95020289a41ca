package com.eldevan.remote_ui.core.flow

import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.utils.Option

import io.reactivex.Observable

fun FlowCoordinator.getEntryPoint(identifier: String): Observable<Option<List<ComponentContainer>>> =
    getEntryPoints(listOf(identifier)).map {
        val value = it[identifier]
        // An identifier missing from the map yields Option.none instead of a null value.
        if (value != null) Option(value) else Option.none
    }
