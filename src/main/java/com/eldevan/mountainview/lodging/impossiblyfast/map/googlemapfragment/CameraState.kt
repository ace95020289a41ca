/*
 * Camera states: moving by gesture, by API animation or by dev animation, or Settled.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

enum class CameraState {
    MoveByGesture, MoveByAnimationAPI, MoveByDevAnimation, Settled
}
