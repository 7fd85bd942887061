/*
 * Wraps a single email string as an immutable value whose equality, hashing, copy and toString the
 * compiler generates from that field.
 */
package com.paypal.android.platform.authsdk.authinterface

/**
 * The email must be non-null, but construction checks neither its format nor whether it is empty.
 */
data class ConfirmEmailResult(val email: String)
