/*
 * Maps each location definition to a single LocationWithType.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.lodging.search.model.LocationWithType

interface LocationWithTypeGenerator {
    fun generate(locationDefinition: LocationDefinition): LocationWithType
}
