package com.dranebex.core.models.chat

/**
 * A custom attribute of the current customer: its name, the JSON type of its value, and the value
 * (a date as epoch milliseconds).
 */
data class KusCustomAttribute(
    val name: String,
    val type: KusCustomAttributeType,
    val value: Any?
)
