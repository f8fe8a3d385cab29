package com.zalnenor.tww.eight.managers

interface BookChaptersManager
