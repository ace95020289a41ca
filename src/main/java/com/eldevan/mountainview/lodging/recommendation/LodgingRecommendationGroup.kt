/*
 * Pairs a list of lodging recommendations with an air watch identifier.
 */
package com.eldevan.mountainview.lodging.recommendation

import com.eldevan.air.models.watches.Watch

data class LodgingRecommendationGroup(
  val recommendations: List<LodgingRecommendation>,
  val airWatchId: Watch.Id,
)
