package com.paypal.platform.authsdk

import androidx.fragment.app.Fragment

/**
 * Callbacks that let the host decide how SDK fragments are shown, dismissed and marked as loading.
 */
interface AuthPresenter {

    /**
     * Start the presentation of the fragment
     */
    fun onViewPresentRequested(fragment: Fragment, isWebScreen: Boolean)

    /**
     * Start the dismissal of the fragment
     */
    fun onViewDismissRequested(fragment: Fragment, endFlow: Boolean)

    /**
     * Show or hide the Loader View in the fragment
     */
    fun onLoaderStatusChanged(isVisible: Boolean, fragment: Fragment)
}
