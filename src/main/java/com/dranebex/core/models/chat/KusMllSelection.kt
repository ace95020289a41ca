/*
 * Defines a selection made of a path and a display name, which can be parceled and read from JSON.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The empty-string defaults let parsing succeed when either key is absent.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class KusMllSelection(
  val fullPath: String = "",
  val displayName: String = "",
) : Parcelable
