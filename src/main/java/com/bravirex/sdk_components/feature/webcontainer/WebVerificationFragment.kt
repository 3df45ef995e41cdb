/*
 * Runs a web-based verification step inside a WebView. The step comes in as a parcelable argument
 * and is passed to the view model, and the step's page is loaded once any permission the step
 * names has been granted. Page scripts reach the app through a JavaScript bridge built on the view
 * model's callback. The view model's state flow then drives the fragment: it shows progress, sends
 * a handshake event into the page, or navigates to the next step, an exit dialog or an error
 * screen. The inflated view is cached across view re-creation so the loaded WebView survives, and
 * an initialized flag decides whether a later call only rebinds the observer.
 */
package com.bravirex.sdk_components.feature.webcontainer

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.DestinationIds
import com.bravirex.metamap_sdk.MetamapLayoutIds
import com.bravirex.metamap_sdk.MetamapStringIds
import app.binding.WebVerificationBinding
import com.bravirex.sdk_components.common.models.clean.verification.InputIdType
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationVm.State
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import org.koin.core.parameter.parametersOf
import navigation.Destination
import analytics.Analytics
import errors.ErrorFactory
import payloads.CompletedEventPayload
import payloads.ErrorEventPayload
import payloads.SuccessEventPayload
import events.WebVerificationEvent
import extensions.hasPermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.PermissionHandler

/**
 * Also acts as the PermissionHandler for its own step, so permission outcomes are routed back into
 * this fragment's methods.
 */
internal class WebVerificationFragment :
    BaseVerificationFragment(MetamapLayoutIds.metamap_fragment_web_verification), PermissionHandler {

    override val screenName: String = "webVerification"

    /**
     * Koin builds the view model with the step as its parameter, so the step argument must already
     * be in the arguments bundle the first time the view model is touched.
     */
    private val viewModel: WebVerificationVm by viewModel {
        parametersOf(step)
    }

    private val binding by viewBinding(WebVerificationBinding::bind)

    /**
     * Read once on first use; the !! throws if the fragment was not created with the bundle built
     * by newInstance.
     */
    private val step: WebVerificationStep by lazy { requireArguments().getParcelable(ARG_PATH)!! }

    /**
     * Pending WebView file-chooser callback. At most one is held, and each is answered with uris
     * or null before it is dropped.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Kept past onDestroyView so the same view tree, with the WebView and its loaded page, is
     * handed back when the view is re-created; cleared only in onDestroy.
     */
    private var cachedView: View? = null
    private var initialized = false
    /**
     * Compared by identity, so only a new state instance, not an equal-looking one already
     * handled, triggers another reaction.
     */
    private var handledState: State? = null

    /**
     * Both launchers are registered while the fragment is being constructed, which
     * registerForActivityResult requires before the fragment is created.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleFileChooserResult(result)
    }
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            handlePermissionResult(isGranted)
        }

    /**
     * If the permission is already held, the web view starts at once; otherwise
     * handlePermissionResult resumes the flow after the user answers the system dialog.
     */
    override fun checkPermissionAndPerformAction(permissionString: String) {
        if (requireContext().hasPermission(permissionString)) {
            initWebView()
        } else {
            // The launcher asks for the same permission string that was checked.
            permissionLauncher.launch(permissionString)
        }
    }

    /**
     * Reached from handlePermissionResult when the system would still show a rationale for the
     * permission.
     */
    override fun onPermissionDenied(vararg permissions: String) {
        for (permission in permissions) {
            onPermissionRationaleShown(permission)
        }
    }

    /**
     * Reached when the system would no longer show a rationale, so a screen about the denied
     * permission is shown instead of asking again.
     */
    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(PermissionDenialInfoFragment.newInstance(permission))
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        toolbar.visibility = View.GONE
    }

    /**
     * Inflates only once per fragment instance; when the view is re-created, for example after
     * returning from an error screen, the cached view is returned so the page is not reloaded.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (cachedView == null) {
            return inflater.inflate(MetamapLayoutIds.metamap_fragment_web_verification, container, false).also { cachedView = it }
        }
        return cachedView
    }

    override fun onDestroy() {
        cachedView = null
        super.onDestroy()
    }


    /**
     * Runs on every view creation, including with the cached view, so the permission check and the
     * back handler are set up again each time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (step.permission == null) {
            initWebView()
        } else {
            step.permission?.let { checkPermissionAndPerformAction(it.manifestPermission) }
        }
        setUpBackHandler()
    }

    /**
     * Collection is bound to viewLifecycleOwner and stops with each view, so every new view needs
     * another call; initWebView makes that call in both of its branches.
     */
    private fun setUpObserver() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                // A re-bound observer is handed the current state again; one already acted on
                // (such as Exit, whose Continue comes back here) is not acted on twice.
                if (state === handledState) return@collect
                handledState = state
                when (state) {
                    is State.Loading -> binding.progressLayout.visibility = View.VISIBLE
                    is State.Loaded -> {
                        // Completion is tracked before moving on, unlike Finish, which goes to the
                        // next step without an analytics event.
                        Analytics.track(WebVerificationEvent(step.retrievingUrl, CompletedEventPayload()))
                        navigation.goToNextStep()
                    }

                    is State.Handshake -> {
                        binding.progressLayout.visibility = View.INVISIBLE
                        // The script dispatches a 'message' CustomEvent whose detail has type
                        // Handshake and no payload, for the page's own listeners.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            binding.webView.evaluateJavascript(
                                "javascript: window.dispatchEvent(new CustomEvent('message', { detail: {type: 'Handshake'  , payload: undefined}}));",
                                null
                            )
                        }
                    }

                    is State.Timeout -> {
                        binding.progressLayout.visibility = View.INVISIBLE
                        // Loading is stopped here. A retry later rebuilds the page because
                        // initWebView treats a state still equal to Timeout as not initialized.
                        binding.webView.stopLoading()
                        // Timeout is reported with an empty url, error code 408 and the numeric
                        // field set to 0.
                        Analytics.track(
                            WebVerificationEvent(
                                "",
                                ErrorEventPayload(
                                    errorCode = "408",
                                    errorMessage = "Web Url loading Timeout",
                                    0
                                )
                            )
                        )
                        val timeoutErrorTitle = getString(MetamapStringIds.metamap_label_timeout)
                        val timeoutErrorMessage = getString(MetamapStringIds.metamap_label_check_your_internet)
                        val buttonTitle = getString(MetamapStringIds.metamap_label_retry)
                        navigation.navigate(
                            BaseErrorFragment.createScreen(
                                ErrorFactory.create(
                                    title = timeoutErrorTitle,
                                    description = timeoutErrorMessage,
                                    buttonTitle = buttonTitle
                                )
                            )
                        )
                    }

                    is State.Exit -> {
                        binding.progressLayout.visibility = View.INVISIBLE
                        // Exit shows the same exit dialog that the back button opens once the
                        // WebView has no history left.
                        navigation.navigate(ExitFragment.createAction())
                    }

                    is State.Finish -> {
                        binding.progressLayout.visibility = View.INVISIBLE
                        navigation.goToNextStep()
                    }

                    is State.Error -> {
                        binding.progressLayout.visibility = View.INVISIBLE
                        val error = getString(MetamapStringIds.metamap_label_something_went_wrong)
                        val retry = getString(MetamapStringIds.metamap_label_retry)
                        // Unlike the timeout screen, this error has a title and retry button but
                        // no description.
                        navigation.navigate(
                            BaseErrorFragment.createScreen(
                                ErrorFactory.create(
                                    title = error,
                                    buttonTitle = retry
                                )
                            )
                        )
                    }
                }
            }
        }
    }


    private fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            initWebView()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    step.permission?.manifestPermission ?: ""
                )
            ) {
                onPermissionDenied(step.permission?.manifestPermission ?: "")
            } else {
                onPermissionPermanentlyDenied(step.permission?.manifestPermission ?: Manifest.permission.CAMERA)
            }
        }
    }

    private fun initWebView() {
        // The Timeout check lets a retry after a timeout rebuild the page; otherwise the
        // initialized flag makes a re-created view reuse the already loaded WebView and skip a
        // second start and load; only the observer is bound again to the new view.
        if (!initialized || viewModel.state.value == State.Timeout) {
            // The view model is started before anything is loaded, and the page itself is
            // requested last, after every setting, the bridge and both clients are in place.
            viewModel.start()
            setUpObserver()
            initialized = true

            // Scripts are enabled, may open windows without a user gesture, and media may play
            // without one.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.webView.settings.mediaPlaybackRequiresUserGesture = false
            // Exposed to page scripts as window.AndroidBridge, built on the view model's
            // JsCallback together with the step's retrievingUrl.
            binding.webView.addJavascriptInterface(
                AndroidBridge(viewModel.JsCallback(), step.retrievingUrl), "AndroidBridge"
            )
            binding.webView.webChromeClient = object : WebChromeClient() {
                // This is the WebView-level grant, separate from the Android permission checked in
                // onViewCreated. Every requested resource is granted, but only when the request
                // origin matches the loaded URL; a null request is ignored.
                override fun onPermissionRequest(request: PermissionRequest?) {
                    if (request == null) return
                    if (isVerificationOrigin(request.origin)) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // An earlier pending request is answered with null first, so it is closed
                    // before the new callback replaces it.
                    if (this@WebVerificationFragment.filePathCallback != null) {
                        this@WebVerificationFragment.filePathCallback?.onReceiveValue(null);
                        this@WebVerificationFragment.filePathCallback = null;
                    }
                    this@WebVerificationFragment.filePathCallback = filePathCallback;

                    val intent = fileChooserParams.createIntent();
                    try {
                        resultLauncher.launch(intent);
                    } catch (e: ActivityNotFoundException) {
                        return false;
                    }
                    // Returning true tells WebView that this fragment now owns the callback and
                    // will answer it from handleFileChooserResult.
                    return true;
                }
            }
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Fires for every page that finishes loading in this WebView, not only the
                    // first one.
                    Analytics.track(WebVerificationEvent(step.retrievingUrl, SuccessEventPayload()))
                }
            }
            binding.webView.loadUrl(viewModel.url)
        } else {
            setUpObserver()
        }
    }

    private fun isVerificationOrigin(origin: Uri?): Boolean {
        if (origin == null) return false
        val expected = Uri.parse(viewModel.url)
        return origin.scheme.equals(expected.scheme, ignoreCase = true) &&
            origin.host.equals(expected.host, ignoreCase = true) &&
            origin.port == expected.port
    }

    /**
     * parseResult turns the returned intent into the uri array that WebView expects. The stored
     * callback is cleared after use so a later chooser starts fresh.
     */
    private fun handleFileChooserResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // A cancelled chooser does not reach this branch; it is answered with null below.
            if (filePathCallback != null) {
                val parsedResult = WebChromeClient.FileChooserParams.parseResult(Activity.RESULT_OK, data);
                filePathCallback?.onReceiveValue(parsedResult);
                filePathCallback = null;
            }
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * Registered with the view's lifecycle, so the callback is removed with each view and added
     * again in onViewCreated.
     */
    private fun setUpBackHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // For the InputIdType entry compared here, back is blocked entirely and only a
                // toast is shown.
                if (step.inputId == InputIdType.IDEMIA_WEB_CONFIG_ID.value) {
                    Toast.makeText(
                        requireContext(),
                        MetamapStringIds.metamap_message_back_button_disabled,
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                // Otherwise back first walks the WebView's own history, and the exit dialog opens
                // only when no earlier page is left.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    navigation.navigate(ExitFragment.createAction())
                }
            }
        })
    }

    companion object {
        private const val ARG_PATH = "ARG_PATH"

        /**
         * Builds the navigation destination with the step stored under ARG_PATH, which is where
         * the step property reads it from.
         */
        fun newInstance(step: WebVerificationStep) = Destination(
            DestinationIds.toWebVerification, Bundle().apply {
                putParcelable(ARG_PATH, step)
            }
        )
    }
}
