/*
 * Holds nineteen two-letter country codes in a read-only set.
 */
package com.eldevan.payments.view.upc

val latamCountriesCode = setOf(
    "CO", "MX", "AR", "CL", "PE", "BO",
    "CR", "CU", "DO", "EC", "SV", "GT",
    "HT", "HN", "NI", "PA", "PY", "UY", "VE"
)
