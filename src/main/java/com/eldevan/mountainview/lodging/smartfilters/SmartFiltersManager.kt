package com.eldevan.mountainview.lodging.smartfilters

/**
 * Declares no members, so implementing it adds no required code.
 */
interface SmartFiltersManager
