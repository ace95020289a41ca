/*
 * Unwraps a listed CRUD response into its items, leaving the element type unchecked.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.models.v2.CrudResponse

object TravelersListMapper : (CrudResponse.Listed<*>) -> List<*> {
    override fun invoke(response: CrudResponse.Listed<*>): List<*> {
        return response.items
    }
}
