/*
 * Declares how API list-item content responses become the app's list content model, with null
 * allowed for both input and result.
 */
package com.eldevan.mountainview.homes.model.api.model.mapper.content

import com.eldevan.mountainview.homes.model.api.model.response.content.AdditionalListItemContent
import com.eldevan.mountainview.homes.model.content.list.AdditionalListContentData

interface AdditionalListContentMapper {

    fun map(contents: List<AdditionalListItemContent>?): AdditionalListContentData?

}
