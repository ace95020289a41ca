package com.eldevan.ground.rental
