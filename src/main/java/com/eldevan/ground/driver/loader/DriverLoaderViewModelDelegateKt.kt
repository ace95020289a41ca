package com.eldevan.ground.driver.loader
