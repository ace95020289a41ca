/*
 * Dispatches evaluation of an offline source: Register and Save expressible sources evaluate
 * themselves, and any other source is returned unchanged.
 */
@file:JvmName("ExpressibleActionOfflineSourceKt")

package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator

fun Action.Offline.Source._evaluate(evaluator: Evaluator): Action.Offline.Source
        = when (val source = this) {
            is ExpressibleActionOfflineSourceRegister -> source._evaluate(evaluator = evaluator)
            is ExpressibleActionOfflineSourceSave -> source._evaluate(evaluator = evaluator)
            else -> source
        }
