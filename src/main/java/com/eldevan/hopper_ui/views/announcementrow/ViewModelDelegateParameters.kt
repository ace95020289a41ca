/*
 * Supplies Koin definition parameters holding the AnnouncementRowsViewModelDelegate class, used by
 * the module when resolving the delegate's Logger.
 */
package com.eldevan.hopper_ui.views.announcementrow

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ViewModelDelegateParameters :
        () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        return parametersOf(AnnouncementRowsViewModelDelegate::class)
    }
}
