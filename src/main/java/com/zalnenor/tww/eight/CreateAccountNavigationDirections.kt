/*
 * Turns three create-account navigation actions into NavDirections values. Each companion factory
 * either builds a private data class that pairs an action id with its arguments, or, for
 * toEnterEmail, an ActionOnlyNavDirections with no arguments. getArguments then copies the stored
 * values into a new Bundle on each call, under keys the destination must read by the same names.
 */
package com.zalnenor.tww.eight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalnenor.tww.eight.ui.account.ConfigureSignUpContext
import java.io.Serializable

class CreateAccountNavigationDirections private constructor() {
  private data class ToCheckEmailFragment(
    val mode: String,
    val fromSplash: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toCheckEmailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("mode", mode)
      result.putBoolean("fromSplash", fromSplash)
      return result
    }
  }

  private data class ToConfigureSignUp(
    val configureSignUpContext: ConfigureSignUpContext
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toConfigureSignUp

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The test is on the declared class, not on the runtime value, so the same branch is taken
      // on every call. Parcelable wins when a type implements both.
      if (Parcelable::class.java.isAssignableFrom(ConfigureSignUpContext::class.java)) {
        result.putParcelable("configureSignUpContext", this.configureSignUpContext as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ConfigureSignUpContext::class.java)) {
        result.putSerializable("configureSignUpContext",
            this.configureSignUpContext as Serializable)
      } else {
        throw UnsupportedOperationException(ConfigureSignUpContext::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * fromSplash defaults to false, so toCheckEmailFragment(mode) stores fromSplash = false in the
     * Bundle.
     */
    fun toCheckEmailFragment(mode: String, fromSplash: Boolean = false): NavDirections =
        ToCheckEmailFragment(mode, fromSplash)

    fun toConfigureSignUp(configureSignUpContext: ConfigureSignUpContext): NavDirections =
        ToConfigureSignUp(configureSignUpContext)

    fun toEnterEmail(): NavDirections = ActionOnlyNavDirections(R.id.toEnterEmail)
  }
}
