/*
 * Forwards the store's stream unchanged, so subscribers see exactly what the store emits.
 */
package com.eldevan.mountainview.lodging.recommendation

class LodgingRecommendationsManagerImpl(
  recommendationsStore: RecommendationsStore,
) : LodgingRecommendationsManager {

  override val recommendations = recommendationsStore.recommendations
}
