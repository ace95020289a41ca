/*
 * A zero-argument function whose body is empty, so a call only returns Unit.
 */
package com.eldevan.launch.singlePageLaunch

class NavRightBarItemNoOp : Function0<Unit> by { }
