package com.dranebex.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import java.io.Serializable

/**
 * Custom attributes to describe a new conversation with once it is created.
 */
@Parcelize
data class KusDescribeAttributes(
    val conversation: @RawValue HashMap<String, Any>
) : Parcelable, Serializable
