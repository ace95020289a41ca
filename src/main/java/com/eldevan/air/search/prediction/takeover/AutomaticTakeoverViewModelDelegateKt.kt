package com.eldevan.air.search.prediction.takeover
