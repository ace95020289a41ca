package com.eldevan.air.selfserve

import com.google.gson.JsonElement

/**
 *  Wraps the funnel info json and a title
 */
data class SupportFunnel(val title: String, val funnel: JsonElement)
