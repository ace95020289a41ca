package com.eldevan.air.search.shareitinerary
