package com.eldevan.navigation

/**
 * Interface for coordinator classes that have navigation capability.
 */
interface Coordinator
