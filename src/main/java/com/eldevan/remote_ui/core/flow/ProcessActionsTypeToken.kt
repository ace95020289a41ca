/*
 * Gson type token capturing List<Deferred<Action>>, keeping nested generic types at runtime.
 */
package com.eldevan.remote_ui.core.flow

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

class ProcessActionsTypeToken : TypeToken<List<Deferred<Action>>>()
