/*
 * Declares this package's custom permission name as a string constant.
 */
package com.xy.wdnyszn.vivo;

public final class Manifest {

    public static final class permission {
        public static final String TT_PANGOLIN = "com.xy.wdnyszn.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
