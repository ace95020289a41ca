/*
 * A zero-argument function that does nothing and returns Unit when invoked.
 */
package com.eldevan.launch.singlePageLaunch

class HomeTabNoOp : Function0<Unit> by { }
