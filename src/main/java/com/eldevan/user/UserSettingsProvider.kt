/*
 * Supplies the user and device identifiers as plain strings.
 */
package com.eldevan.user

interface UserSettingsProvider {
    val userId: String
    val deviceId: String
}
