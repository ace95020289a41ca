/*
 * Empty type used as the deserialized "defaults" field of UserPreferences.Response.
 */
package com.eldevan.mountainview.utils.settings

@Suppress("unused")
class DefaultPreferences
