package com.eldevan.air.search.search.v2.loader
