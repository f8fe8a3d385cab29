package com.zalnenor.tww.eight.managers

interface PlaytimeManager
