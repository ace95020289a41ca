/*
 * Base for SolutionsWrapper implementations that exposes the nullable carousel options and list
 * header as Option values, built on first access.
 */
package com.eldevan.mountainview.models.forecast

import com.eldevan.mountainview.models.v2.prediction.Solutions
import com.eldevan.mountainview.utils.Option

abstract class AbstractSolutionsWrapper : SolutionsWrapper {

    /**
     * Lazy is required here because subclass properties are initialized after this base class. An
     * eager read would see them unset.
     */
    override val carouselOptionsAsOption: Option<Solutions.Highlighted> by lazy {
        Option.of(carouselOptions)
    }

    override val listHeaderTextAsOption: Option<String> by lazy {
        Option.of(listHeaderText)
    }
}
