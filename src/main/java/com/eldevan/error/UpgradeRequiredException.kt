package com.eldevan.error

/**
 * Exception type for when an upgrade is required
 * @property title The title of the alert ui
 * @property body The body of the alert ui
 */
class UpgradeRequiredException(val title: String, val body: String, message: String): RuntimeException(message)
