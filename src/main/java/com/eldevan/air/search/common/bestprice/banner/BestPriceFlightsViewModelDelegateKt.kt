package com.eldevan.air.search.common.bestprice.banner
