/*
 * Contract that receives one content component to present; implementers decide how.
 */
package com.eldevan.hopper_ui.model

import com.eldevan.hopper_ui.api.ContentModelData

interface ContentModelNavigator {
    fun presentComponent(component: ContentModelData.Component)
}
