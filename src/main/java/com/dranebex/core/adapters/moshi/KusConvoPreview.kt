package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

/**
 * The preview of a conversation, read as a KusConversationPreview.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class KusConvoPreview
