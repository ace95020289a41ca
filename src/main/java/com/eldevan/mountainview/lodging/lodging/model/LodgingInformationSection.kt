/*
 * Groups titled info items under one category and a section title.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.eldevan.api.SafeEnum

data class LodgingInformationSection(
    val category: LodgingInfoSectionCategory,
    val title: String,
    val items: List<LodgingInfoItem>,
) {
    enum class LodgingInfoSectionCategory: SafeEnum {
        /**
         * Unknown carries the SafeEnum.UnknownMember annotation, unlike Policy and
         * ImportantInformation.
         */
        Policy, ImportantInformation, @SafeEnum.UnknownMember Unknown;
    }
}
