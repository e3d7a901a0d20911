/*
 * Single-method interface turning an x11 into a zx0; it may throw GeneralSecurityException.
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface l11 {
    zx0 c(x11 input) throws GeneralSecurityException;
}
