/*
 * Exposes one custom permission name as a static string constant.
 */
package com.norvevik;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.zuoyue.lettey082601bd.permission.JPUSH_MESSAGE";
    }
}
