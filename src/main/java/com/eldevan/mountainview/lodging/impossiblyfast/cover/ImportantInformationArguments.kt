/*
 * Writes a title and a map of sections into a given Bundle when invoked.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.os.Bundle

class ImportantInformationArguments(
    private val title: String,
    private val sections: HashMap<String, String>
) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("informationTitle", title)
        // HashMap is Serializable, so the whole sections map is stored as one value.
        bundle.putSerializable("informationDescription", sections)
    }
}
