/*
 * Holds a request token and an optional list of interFlows strings.
 */
package com.eldevan.air.search.models

data class RestrictionsRequest(
    val token: String,
    val interFlows: List<String>?
)
