/*
 * Holds a compile-time string constant that is inlined at each use site as the preferred host
 * content ID.
 */
package com.eldevan.mountainview.homes.model.api.model.mapper.content

object AdditionalContentConstants {

    const val PREFERRED_HOST_CONTENT_ID = "PreferredHostAdditionalContentId"
}
