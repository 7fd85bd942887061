package com.paypal.android.platform.authsdk.authcommon

import android.os.Binder

/**
 * Carries a live object through a Bundle as a binder, so the receiver gets the same instance.
 */
class ObjectWrapperForBinder(val data: Any) : Binder()
