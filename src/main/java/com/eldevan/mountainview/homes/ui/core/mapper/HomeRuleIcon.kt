/*
 * Maps each kind of home rule to the drawable resource id that is shown as its icon.
 */
package com.eldevan.mountainview.homes.ui.core.mapper

import com.eldevan.mountainview.homes.ui.core.R

enum class HomeRuleIcon(val iconId: Int) {
    /**
     * CHECK_IN_INSTRUCTIONS and CHECK_IN use the same drawable, so an icon id alone cannot tell
     * these two entries apart.
     */
    CHECK_IN_INSTRUCTIONS(R.drawable.ic_system_checkin),

    CHECK_IN(R.drawable.ic_system_checkin),

    CHECK_OUT(R.drawable.ic_system_checkout),

    PET_FRIENDLY(R.drawable.ic_amenity_pet_friendly),

    EXTRA_BEDS(R.drawable.ic_system_guest),

    OPTIONAL_ADD_ONS(R.drawable.ic_system_home_solid),

    PAYMENTS_POLICY(R.drawable.ic_system_payment),

    CANCELLATION_POLICY(R.drawable.ic_system_tripprotection_check_solid),

    OTHER_IMPORTANT_INFO(R.drawable.ic_info_solid),

    TAX_RECOVERY_CHARGES(iconId = R.drawable.ic_tax_recovery_charges),
}
