package com.paypal.platform.authsdk.stepup.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.authcommon.ObjectWrapperForBinder

/**
 * Shows the step-up url, with its params as query parameters, in a WebView. The step-up is over
 * when the page leaves the url's host: that address is posted as the result instead of loaded.
 */
class StepUpFragment : Fragment() {

    /**
     * A missing key or a binder of another type throws here. The cast to T is unchecked, so a
     * wrong type fails only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> argument(key: String) =
        (requireArguments().getBinder(key) as ObjectWrapperForBinder).data as T

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The keys "challenge" and "challenge_result" must match the ones the handler puts in
        // args.
        val challenge: StepUpChallenge = argument("challenge")
        val challengeResultLiveData: MutableLiveData<ChallengeResult> = argument("challenge_result")
        val data = challenge.stepUpChallengeData
        val url = Uri.parse(data.url).buildUpon().apply {
            data.stepUpParams.forEach { (key, value) -> appendQueryParameter(key, value) }
        }.build()

        return WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                // The WebResourceRequest form calls this one by default.
                override fun shouldOverrideUrlLoading(view: WebView, address: String): Boolean {
                    // Addresses on the same host keep loading in the WebView. Any other host, or
                    // no host, ends the step-up.
                    if (Uri.parse(address).host == url.host) return false
                    // postValue delivers later on the main thread, not during this callback.
                    challengeResultLiveData.postValue(ChallengeResult(address))
                    return true
                }
            }
            // A direct load does not pass through shouldOverrideUrlLoading, so the first address
            // is never posted.
            loadUrl(url.toString())
        }
    }
}
