/*
 * Holds an attachment's provider string and its upload details; both are required.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusChatAttachmentMetaFields(
    val provider: String,
    val upload: KusChatAttachmentMetaUploadFields
)
