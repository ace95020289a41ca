/*
 * Declares what wrapped solutions expose: header text, highlighted carousel options and flight
 * options, with the optional values also offered as Option.
 */
package com.eldevan.mountainview.models.forecast

import com.eldevan.mountainview.models.v2.prediction.Solutions
import com.eldevan.mountainview.utils.Option

interface SolutionsWrapper {
    val listHeaderText: String?
    val listHeaderTextAsOption: Option<String>

    val carouselOptions: Solutions.Highlighted?
    val carouselOptionsAsOption: Option<Solutions.Highlighted>

    val options: List<Solutions.FlightOption>

}
