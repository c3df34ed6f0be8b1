// Stands in for Baidu Mobile Stat's StatService (com.baidu.mobstat), which no registry here serves:
// it only records the calls; nothing is collected or sent.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {
    private static volatile boolean authorized;
    private static volatile boolean started;

    private StatService() {
    }

    public static void setAuthorizedState(Context context, boolean authorizedState) {
        authorized = authorizedState;
    }

    public static void start(Context context) {
        started = true;
    }
}
