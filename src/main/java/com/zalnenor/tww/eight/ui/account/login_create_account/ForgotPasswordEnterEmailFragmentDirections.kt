/*
 * Builds the navigation action from the forgot-password email screen to the check-email screen,
 * passing the mode and whether the flow began at the splash screen.
 */
package com.zalnenor.tww.eight.ui.account.login_create_account

import android.os.Bundle

import androidx.navigation.NavDirections

import com.zalnenor.tww.eight.R

class ForgotPasswordEnterEmailFragmentDirections private constructor() {
  private data class ToCheckEmailFragment(
    val mode: String,
    val fromSplash: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toCheckEmailFragment

    /**
     * Creates a new Bundle on every call, so callers never share argument state.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("mode", this.mode)
        result.putBoolean("fromSplash", this.fromSplash)
        return result
      }
  }

  companion object {
    fun toCheckEmailFragment(mode: String, fromSplash: Boolean = false): NavDirections =
        ToCheckEmailFragment(mode, fromSplash)
  }
}
