/*
 * Exposes lodging recommendation groups as an observable stream for subscribers.
 */
package com.eldevan.mountainview.lodging.recommendation

import io.reactivex.Observable

interface LodgingRecommendationsManager {

  val recommendations: Observable<LodgingRecommendationGroup>
}
