/*
 * Starts account set-up when opened and turns CreateAccountViewModel states into navigation:
 * SignedIn restarts the app through the host activity, NeedsVerification opens the check-e-mail
 * screen, and an error shows in the TextView that is the whole view. With the ShareCodeValidated
 * context it goes straight to e-mail entry instead.
 */
package com.zalnenor.tww.eight.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.CreateAccountNavigationDirections
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.network.amplify.VerificationContext

private const val KEY_VERIFICATION_SHOWN = "verification_shown"

/**
 * Sets up the account once its e-mail is verified; a share code validated without an account
 * leads on to creating one (the code is linked when the account is set up).
 */
class ConfigureSignUpFragment : Fragment() {

    private val viewModel: CreateAccountViewModel by viewModels()

    /**
     * Set once the check-e-mail screen has been opened; LiveData hands its latest
     * NeedsVerification state to each new observer, so without this flag coming back here would
     * open that screen again.
     */
    private var verificationShown = false

    /**
     * viewModels() above takes its factory from here, the app component's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = App.get().component.viewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        savedInstanceState?.let { verificationShown = it.getBoolean(KEY_VERIFICATION_SHOWN) }
        val args = ConfigureSignUpFragmentArgs.fromBundle(requireArguments())
        if (args.configureSignUpContext == ConfigureSignUpContext.ShareCodeValidated) {
            // toEnterEmail pops this fragment inclusively, so Back from e-mail entry does not land
            // here and redirect again.
            findNavController().navigate(CreateAccountNavigationDirections.toEnterEmail())
            return
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                CreateAccountViewModel.State.SignedIn -> (requireActivity() as CreateAccountActivity).finishSignedIn()
                CreateAccountViewModel.State.NeedsVerification -> if (!verificationShown) {
                    verificationShown = true
                    findNavController().navigate(
                        CreateAccountNavigationDirections.toCheckEmailFragment(VerificationContext.VerifyEmail.name)
                    )
                }
                is CreateAccountViewModel.State.Error -> (view as TextView).setText(R.string.error_try_again)
                else -> Unit
            }
        }
        // Runs only on a fresh creation; a recreation from saved state does not start a second
        // sign-in.
        if (savedInstanceState == null) viewModel.configureSignUp(requireActivity())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_VERIFICATION_SHOWN, verificationShown)
    }
}
