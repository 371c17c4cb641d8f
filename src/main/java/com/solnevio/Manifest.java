/*
 * Exposes the app-specific permission name as a compile-time string constant.
 */
package com.solnevio;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.solnevio.permission.C2D_MESSAGE";
    }
}
