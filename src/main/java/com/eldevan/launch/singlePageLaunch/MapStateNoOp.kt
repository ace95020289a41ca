/*
 * Invoking it has no effect; it fills a zero-argument function slot and returns Unit.
 */
package com.eldevan.launch.singlePageLaunch

class MapStateNoOp : Function0<Unit> by { }
