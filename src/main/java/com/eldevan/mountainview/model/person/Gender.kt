/*
 * Three gender values, with None as a case separate from Female and Male.
 */
package com.eldevan.mountainview.model.person

enum class Gender {
    Female, Male, None
}
