package com.eldevan.air.search.upgradetakeover
