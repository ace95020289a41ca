package com.dranebex.core

// Data model holding the Dranebex organization and pod information.

data class DranebexAPIInfo
/**
   * Constructs a new DranebexAPIInfo object.
   *
   * @param orgId   The organization ID.
   * @param orgName The organization name.
   * @param podName The organization pod name.
   */ constructor(
        /**
         * Getter for organization ID.
         *
         * @return A string containing the organization ID.
         */
        val orgId: String,
        /**
         * Getter for organization name.
         *
         * @return A string containing the organization name.
         */
        val orgName: String,
        /**
         * Getter for pod name.
         *
         * @return A string containing the pod name.
         */
        val podName: String
)
