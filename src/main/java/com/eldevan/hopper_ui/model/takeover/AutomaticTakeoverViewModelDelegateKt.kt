package com.eldevan.hopper_ui.model.takeover
