/*
 * Resolved child age choice: list position, display string and source option.
 */
package com.eldevan.mountainview.lodging.search.guest.viewmodel

data class ChildAgePick(
        val index: Int,
        val text: String,
        val childAgeOption: ChildAgeOption)
