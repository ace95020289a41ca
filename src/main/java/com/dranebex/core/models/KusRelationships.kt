package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * The "relationships" of a JSON:API model: the ids of the models it points to.
 */
@JsonClass(generateAdapter = true)
data class KusRelationships(
    val brand: KusObjectRelationship? = null,
    val conversation: KusObjectRelationship? = null,
    val session: KusObjectRelationship? = null,
    val customer: KusObjectRelationship? = null,
    val createdBy: KusObjectRelationship? = null,
    val sentBy: KusObjectRelationship? = null,
    val lastMessageUnrespondedTo: KusObjectRelationship? = null,
    val mergedTo: KusObjectRelationship? = null,
    val source: KusObjectRelationship? = null,
    val target: KusObjectRelationship? = null,
    val template: KusObjectRelationship? = null,
    val dialog: KusObjectRelationship? = null,
    val node: KusObjectRelationship? = null,
    val attachments: KusListRelationship? = null
)
