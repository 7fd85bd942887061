package com.paypal.android.platform.authsdk.authcommon.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * Implemented by the host: shows a fragment of the given class with the given arguments.
 */
interface HostNavigationController {
    /**
     * StepUpFragment reads its challenge and result live data from args, so they must arrive
     * unchanged.
     */
    fun navigate(fragmentClass: KClass<out Fragment>, args: Bundle)
}
