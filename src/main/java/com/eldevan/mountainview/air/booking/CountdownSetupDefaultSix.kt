package com.eldevan.mountainview.air.booking

// Default parameters supplier for scoped injection; supplies none.
object CountdownSetupDefaultSix : () -> Any? {
    /**
     * Stateless, so one shared instance serves every injection call.
     */
    override fun invoke(): Any? = null
}
