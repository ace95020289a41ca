/*
 * Marker interface with no members, so implementers take on no behavior.
 */
package com.eldevan.experiments

interface ExperimentSettings
