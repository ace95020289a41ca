/*
 * Lowercases the string and decodes it as a region type through Gson.
 */
@file:JvmName("RegionKt")

package com.eldevan.api.data

import com.google.gson.Gson

fun String.getRegionType(): Region.Type = Gson().fromJson(this.lowercase(), Region.Type::class.java)
