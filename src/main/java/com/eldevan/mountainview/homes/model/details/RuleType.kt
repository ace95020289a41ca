/*
 * Enumerates the ten rule categories a HomesRule can carry, from check-in instructions to tax
 * recovery charges.
 */
package com.eldevan.mountainview.homes.model.details

enum class RuleType {
    CHECK_IN_INSTRUCTIONS,
    CHECK_IN,
    CHECK_OUT,
    PET_FRIENDLY,
    EXTRA_BEDS,
    OPTIONAL_ADD_ONS,
    PAYMENTS_POLICY,
    CANCELLATION_POLICY,
    OTHER_IMPORTANT_INFO,
    TAX_RECOVERY_CHARGES
}
