/*
 * Lists the icons a StepperExperimental filter may carry, when it has one.
 */
package com.eldevan.mountainview.homes.search.list.model.data

import com.eldevan.api.SafeEnum

enum class FilterIcon : SafeEnum {
    Beds,
    Bedrooms,
    Bathrooms
}
