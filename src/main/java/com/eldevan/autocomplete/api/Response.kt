/*
 * Gson-mapped response body holding a list of categorized results.
 */
package com.eldevan.autocomplete.api

import com.google.gson.annotations.SerializedName

data class Response(@SerializedName("categories") val categories: List<CategorizedResponse>)
