package com.eldevan.mountainview.homes.autocomplete.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson model of an autocomplete answer: the found locations, grouped by category.
 */
data class Response(@SerializedName("categories") val categories: List<CategorizedResponse>)
