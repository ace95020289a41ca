/*
 * Keeps the latest recommendation group in a BehaviorSubject, so each new subscriber first gets
 * the most recent group, if any, then later ones.
 */
package com.eldevan.mountainview.lodging.recommendation

import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject

class RecommendationsStoreImpl : RecommendationsStore {

  override val recommendations: BehaviorSubject<LodgingRecommendationGroup> =
    BehaviorSubject.create()

  /**
   * Nothing is emitted until the returned Completable is subscribed, and each subscription emits
   * the group again.
   */
  override fun updateRecommendations(
    recommendations: LodgingRecommendationGroup
  ): Completable = Completable.fromRunnable {
    this.recommendations.onNext(recommendations)
  }
}
