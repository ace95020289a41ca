package com.eldevan.ground.driver.details
