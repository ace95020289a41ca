/*
 * Gson-mapped log-in payload holding a host string and the deferred actions read from the
 * "successAction" key.
 */
package com.eldevan.remote_ui.core.models.authentication

import com.google.gson.annotations.SerializedName
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

data class LogInReference(

	@SerializedName("host")
	val host: String,

	@SerializedName("successAction")
	val successAction: List<Deferred<Action>>

)
