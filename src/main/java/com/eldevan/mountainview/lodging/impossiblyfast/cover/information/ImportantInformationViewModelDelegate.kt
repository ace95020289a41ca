/*
 * Builds this screen's only state from a fixed title and section map and emits it once as the
 * initial change.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.information

import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class ImportantInformationViewModelDelegate(
    private val informationTitle: String,
    private val informationSections: HashMap<String, String>
) : BaseMviDelegate<Any, ImportantInformationView.State, Any>() {

    override fun mapState(innerState: Any): ImportantInformationView.State {
        // The inner state is always the State built in initialChange, so this cast cannot fail for
        // states this delegate makes.
        return innerState as ImportantInformationView.State
    }

    /**
     * A getter, so the state is rebuilt on every access rather than cached.
     */
    override val initialChange: Change<Any, Any> get() {
        val title = informationTitle.getTextValue()
        // Section order follows HashMap iteration order, not the order the entries were added;
        // keys become plain text and values become HTML.
        val sections = informationSections.entries.map {
            InformationRowItem(it.key.getTextValue(), it.value.getHtmlValue())
        }
        val initialState = ImportantInformationView.State(title, sections)
        return asChange(initialState)
    }
}
