package com.zalnenor.tww.eight.ui.configuration

interface TabsProvider
