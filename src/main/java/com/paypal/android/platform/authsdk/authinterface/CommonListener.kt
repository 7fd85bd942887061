/*
 * Callback pair that receives either a result of type T or an error of type E.
 */
package com.paypal.android.platform.authsdk.authinterface

interface CommonListener<in T, in E> {
    fun onSuccess(result: T)
    fun onError(error: E)
}
