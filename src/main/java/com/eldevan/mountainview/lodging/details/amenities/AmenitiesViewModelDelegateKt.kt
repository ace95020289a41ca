/*
 * Function type that builds an AmenitiesViewModel with LoadedContext as its receiver.
 */
package com.eldevan.mountainview.lodging.details.amenities

import com.eldevan.mountainview.lodging.details.LoadedContext

typealias AmenitiesViewModelOldDelegate =
                LoadedContext.() -> AmenitiesViewModel
