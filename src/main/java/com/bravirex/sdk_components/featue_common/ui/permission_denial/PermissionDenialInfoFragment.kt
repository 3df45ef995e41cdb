/*
 * Explains that camera or microphone access was denied and sends the user to this app's system
 * settings page to grant it. newInstance builds a Destination whose bundle carries the permission
 * string. The lazy permission property reads that string back, and it selects the screen name,
 * image and texts. Each onStart checks whether the permission is now granted and goes back if it
 * is, so the screen closes when the user returns from settings with access allowed. The system
 * back press leads to the exit flow instead, and the toolbar back arrow is hidden, so this screen
 * can only be left by granting access or exiting.
 */
package com.bravirex.sdk_components.featue_common.ui.permission_denial

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import analytics.Analytics
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapDrawables
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import app.binding.SimpleTitleBinding as MetamapFragmentPermissionDenialInfoBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import events.ButtonClickEvent
import events.ClickContext
import extensions.hasPermission
import extensions.setDebouncedClickListener
import extensions.setImageRes
import navigation.Destination

internal class PermissionDenialInfoFragment : BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_permission_denial_info) {

    companion object {
        private const val ARG_PERMISSION = "ARG_PERMISSION"

        fun newInstance(permission: String): Destination {
            return Destination(
                DestinationIds.toPermissionDenialInfo,
                Bundle().apply {
                    putString(ARG_PERMISSION, permission)
                }
            )
        }
    }

    private val permission by lazy {
        // The !! throws when the fragment was created without this argument, so the fragment must
        // be opened through newInstance.
        requireArguments().getString(ARG_PERMISSION)!!
    }

    override val screenName by lazy {
        // Lazy, so it is resolved from the arguments on first use. For example, CAMERA gives
        // "cameraAccessError", and any other permission gives "unknownPermissionError".
        screenNameFor(permission)
    }

    private val binding by viewBinding(MetamapFragmentPermissionDenialInfoBinding::bind)

    override fun onStart() {
        super.onStart()
        // Leave this screen once the permission has been granted in the settings
        when (permission) {
            // Only these two permissions are checked. For any other permission, goBack is never
            // called and the screen stays.
            Manifest.permission.RECORD_AUDIO -> {
                // onStart also runs when the screen first appears, so a permission that is already
                // granted closes the screen at once.
                if (requireContext().hasPermission(permission)) navigation.goBack()
            }
            Manifest.permission.CAMERA -> {
                if (requireContext().hasPermission(permission)) navigation.goBack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackHandler()
        updateContent()
        setListeners()
    }

    private fun registerBackHandler() {
        // Bound to viewLifecycleOwner so the callback is removed together with the view. It is
        // enabled from the start, so it takes every back press while the screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.navigate(ExitFragment.createAction())
            }
        })
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.setBackImageVisible(false)
    }

    private fun updateContent() {
        // For any permission other than these two, the views keep their layout defaults.
        when (permission) {
            Manifest.permission.CAMERA -> {
                binding.ivMain.setImageRes(MetamapDrawables.metamap_ic_camera_access_denied)
                binding.tvTitle.text = getString(MetamapStringIds.metamap_title_camera_permission_denied)
                binding.tvSubtitle.text = getString(MetamapStringIds.metamap_subtitle_camera_permission_denied)
                binding.btnActionPrimary.text = getString(MetamapStringIds.metamap_label_allow_camera_access)
            }

            Manifest.permission.RECORD_AUDIO -> {
                binding.ivMain.setImageRes(MetamapDrawables.metamap_ic_microphone_access_denied)
                binding.tvTitle.text = getString(MetamapStringIds.metamap_title_microphone_permission_denied)
                binding.tvSubtitle.text = getString(MetamapStringIds.metamap_subtitle_microphone_permission_denied)
                binding.btnActionPrimary.text = getString(MetamapStringIds.metamap_label_allow_microphone_access)
            }
        }
    }

    private fun setListeners() {
        // Debounced, so rapid taps do not log the event or open the settings screen more than
        // once.
        binding.btnActionPrimary.setDebouncedClickListener {
            // Logged under the current screenName, for example "microphoneAccessError" for
            // RECORD_AUDIO.
            Analytics.track(ButtonClickEvent(ClickContext(), screenName, "tryAgainButton"))
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A "package" URI with this app's package name makes the settings screen open on this
            // app's own details page.
            val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    private fun screenNameFor(permission: String): String {
        return when (permission) {
            Manifest.permission.CAMERA -> "cameraAccessError"
            Manifest.permission.RECORD_AUDIO -> "microphoneAccessError"
            else -> "unknownPermissionError"
        }
    }
}
