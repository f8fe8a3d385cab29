/*
 * Carries one required navigation argument, a ConfigureSignUpContext, into and out of the two
 * containers used for fragment arguments: a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write it, and fromBundle and fromSavedStateHandle read it back. All four use
 * the same key string, so a value written by one side is found by the other. Each method picks its
 * storage path at runtime by checking whether ConfigureSignUpContext is Parcelable, and otherwise
 * Serializable, and throws if it is neither. The readers also throw when the key is absent or maps
 * to null.
 */
package com.zalnenor.tww.eight.ui.account

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The property is non-null, so every instance built here holds a context.
 */
data class ConfigureSignUpFragmentArgs(
    val configureSignUpContext: ConfigureSignUpContext
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConfigureSignUpContext::class.java)) {
            result.putParcelable("configureSignUpContext", this.configureSignUpContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigureSignUpContext::class.java)) {
            result.putSerializable("configureSignUpContext", this.configureSignUpContext as Serializable)
        } else {
            // The check depends only on the class and never on the value, so for a given
            // ConfigureSignUpContext type this branch either always throws or never does.
            throw UnsupportedOperationException(ConfigureSignUpContext::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConfigureSignUpContext::class.java)) {
            // Uses the same Parcelable-before-Serializable order as toBundle, so both containers
            // choose the same interface for the stored value.
            result.set("configureSignUpContext", this.configureSignUpContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfigureSignUpContext::class.java)) {
            result.set("configureSignUpContext", this.configureSignUpContext as Serializable)
        } else {
            throw UnsupportedOperationException(ConfigureSignUpContext::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfigureSignUpFragmentArgs {
            // Setting the class loader before reading lets the Bundle resolve the stored context's
            // class when it unparcels the value.
            bundle.classLoader = ConfigureSignUpFragmentArgs::class.java.classLoader
            val __configureSignUpContext : ConfigureSignUpContext?
            if (bundle.containsKey("configureSignUpContext")) {
                if (Parcelable::class.java.isAssignableFrom(ConfigureSignUpContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConfigureSignUpContext::class.java)) {
                    // bundle.get returns the stored object untyped, and the cast restores the
                    // type. A key that is present but mapped to null passes the containsKey check
                    // and is rejected just below.
                    __configureSignUpContext = bundle.get("configureSignUpContext") as
                    ConfigureSignUpContext?
                    if (__configureSignUpContext == null) {
                        throw IllegalArgumentException(
                                "Argument \"configureSignUpContext\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ConfigureSignUpContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default value exists, so a Bundle without the key cannot produce an instance.
                throw IllegalArgumentException(
                        "Required argument \"configureSignUpContext\" is missing and does not have an android:defaultValue")
            }
            return ConfigureSignUpFragmentArgs(__configureSignUpContext)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ConfigureSignUpFragmentArgs {
            // Follows fromBundle step for step, without the class-loader setup, and reads the key
            // written by toSavedStateHandle.
            val __configureSignUpContext : ConfigureSignUpContext?
            if (savedStateHandle.contains("configureSignUpContext")) {
                if (Parcelable::class.java.isAssignableFrom(ConfigureSignUpContext::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConfigureSignUpContext::class.java)) {
                    __configureSignUpContext = savedStateHandle.get<ConfigureSignUpContext?>(
                            "configureSignUpContext")
                    if (__configureSignUpContext == null) {
                        throw IllegalArgumentException(
                                "Argument \"configureSignUpContext\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ConfigureSignUpContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"configureSignUpContext\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means the key existed and held a non-null value, so the smart
            // cast to the non-null constructor parameter holds.
            return ConfigureSignUpFragmentArgs(__configureSignUpContext)
        }
    }
}
