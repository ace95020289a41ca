/*
 * Gson type token capturing Expressible<Action>, so its generic argument survives erasure when
 * Gson parses.
 */
package com.eldevan.remote_ui.core.flow

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action

class ExpressibleActionTypeToken : TypeToken<Expressible<Action>>()
