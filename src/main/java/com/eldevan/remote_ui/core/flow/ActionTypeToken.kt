/*
 * Gson type token that captures the Action type for runtime deserialization.
 */
package com.eldevan.remote_ui.core.flow

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.models.actions.Action

class ActionTypeToken : TypeToken<Action>()
