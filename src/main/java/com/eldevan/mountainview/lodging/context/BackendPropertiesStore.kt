/*
 * Holds one optional string, null by default, and nothing else.
 */
package com.eldevan.mountainview.lodging.context

data class BackendPropertiesStore(val filler: String? = null)
