/*
 * The injectable implementation of GoldenTicketManager, which holds no state.
 */
package com.zalnenor.tww.eight.managers

import javax.inject.Inject

class GoldenTicketManagerImpl @Inject constructor() : GoldenTicketManager
