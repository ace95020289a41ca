/*
 * Declares the contract for turning API additional-content responses into the app's content model.
 */
package com.eldevan.mountainview.homes.model.api.model.mapper.content

import com.eldevan.mountainview.homes.model.api.model.response.content.AdditionalContent
import com.eldevan.mountainview.homes.model.content.AdditionalContentData

interface AdditionalContentMapper {

    /**
     * Null input or output is allowed, so callers must handle a null result.
     */
    fun map(contents: List<AdditionalContent>?): AdditionalContentData?

}
