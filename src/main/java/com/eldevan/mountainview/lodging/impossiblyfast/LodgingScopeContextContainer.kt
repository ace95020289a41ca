/*
 * Holds one LodgingScopeContext in a mutable property, so holders can swap it in place.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

data class LodgingScopeContextContainer(
    var context: LodgingScopeContext
)
