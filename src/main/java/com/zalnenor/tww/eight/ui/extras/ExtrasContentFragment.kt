/*
 * Lets the user turn a stored free-content preference on or off with a single button. The button's
 * label and action are chosen once, when the view is created, from the current preference value.
 * Disabling saves the flag and leaves the screen at once. Enabling saves the flag, logs an
 * analytics event and asks the hosting activity to show a confirmation dialog whose primary action
 * leaves the screen. newInstance packs an ExtraProduct into the fragment arguments.
 */
package com.zalnenor.tww.eight.ui.extras

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentExtrasContentBinding
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.models.ExtraProduct
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExtrasContentFragment : BaseFragment<FragmentExtrasContentBinding>() {

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentExtrasContentBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeView()
    }

    private fun initializeView() {
        // The label is never refreshed after a click, because each branch's action either leaves
        // the screen or opens the dialog.
        if (sharedPreferenceManager.isFreeContentEnabled) {
            binding.btnEnable.text = getString(R.string.disable)
            binding.btnEnable.setOnClickListener {
                sharedPreferenceManager.isFreeContentEnabled = false
                findNavController().popBackStack()
            }
        } else {
            binding.btnEnable.text = getString(R.string.enable)
            binding.btnEnable.setOnClickListener {
                // The flag is saved before the dialog appears, so it stays enabled whichever
                // dialog button is chosen. The secondary button only keeps the user on this
                // screen.
                sharedPreferenceManager.isFreeContentEnabled = true
                firebaseAnalyticsManager.log("extra_content_enable_pressed")

                (activity as? BaseActivity)?.showConfirmDialogFragment(
                    message = R.string.extras_free_content_enabled,
                    onPrimary = {
                        findNavController().popBackStack()
                    },
                    onSecondary = {

                    }
                )
            }
        }
    }

    companion object {

        private const val EXTRA_PRODUCT = "extraProduct"

        /**
         * The product is stored in the arguments Bundle under EXTRA_PRODUCT, so ExtraProduct must
         * be Parcelable.
         */
        fun newInstance(extraProduct: ExtraProduct) =
            ExtrasContentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_PRODUCT, extraProduct)
                }
            }

    }

}
