/*
 * Supplies a stream of content models, of a type the caller picks, for one arrangement.
 */
package com.eldevan.designsystem

import com.eldevan.hopper_ui.api.ContentModelData
import io.reactivex.Observable

interface ContentModelProvider {
    fun <Model : ContentModelData> getContentfulExperiment(
        arrangement: ContentfulArrangement,
    ): Observable<Model>
}
