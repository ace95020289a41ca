package com.eldevan.mountainview.ground.driver.details

import com.eldevan.logger.getLogger

class AddDriverDetailsActivity {
    /**
     * Created on first use, so an instance that never logs never creates a logger.
     */
    private val logger by lazy { getLogger("AddDriverDetailsActivity") }
}
