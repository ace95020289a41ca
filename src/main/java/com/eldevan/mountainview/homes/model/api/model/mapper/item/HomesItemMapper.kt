/*
 * Declares the conversion of one API home item response into a home list item.
 */
package com.eldevan.mountainview.homes.model.api.model.mapper.item

import com.eldevan.mountainview.homes.model.api.model.response.list.item.HomesItem
import com.eldevan.mountainview.homes.model.list.HomesListItem

interface HomesItemMapper {

    fun map(responseItem: HomesItem): HomesListItem

}
