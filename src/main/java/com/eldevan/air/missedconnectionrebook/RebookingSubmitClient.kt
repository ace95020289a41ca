package com.eldevan.air.missedconnectionrebook

/**
 * Has no members, so it serves only as a type.
 */
interface RebookingSubmitClient
