/*
 * Groups a protection's category, its introduction and its choices into one record.
 */
package com.eldevan.mountainview.protection

data class ProtectionInformation(
    val category: ProtectionCategory,
    val introduction: ProtectionIntroduction,
    val choices: ProtectionChoices
)
