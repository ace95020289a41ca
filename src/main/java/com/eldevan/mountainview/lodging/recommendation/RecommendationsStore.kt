/*
 * Pairs a readable recommendation stream with a Completable that supplies a new group.
 */
package com.eldevan.mountainview.lodging.recommendation

import io.reactivex.Completable
import io.reactivex.Observable

interface RecommendationsStore {

  val recommendations: Observable<LodgingRecommendationGroup>

  fun updateRecommendations(recommendations: LodgingRecommendationGroup): Completable
}
