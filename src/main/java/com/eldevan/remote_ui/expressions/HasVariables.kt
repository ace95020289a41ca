/*
 * Contract for types that can supply a Gson JsonObject of variables, or null.
 */
package com.eldevan.remote_ui.expressions

import com.google.gson.JsonObject

interface HasVariables {

	fun get_variables(): JsonObject?

}
