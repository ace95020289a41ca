package com.eldevan.air.pricefreeze.success
