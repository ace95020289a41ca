package com.dranebex.core.models.chat

/**
 * The JSON type of a customer's custom attribute value.
 */
enum class KusCustomAttributeType {
    String,
    Double,
    Bool,
    Date,
    Undefined
}
