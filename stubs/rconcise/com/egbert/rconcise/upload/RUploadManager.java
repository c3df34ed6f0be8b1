// Stands in for RConcise's RUploadManager; uploads here need nothing but the application context.
package com.egbert.rconcise.upload;

import android.content.Context;

public final class RUploadManager {
    private static final RUploadManager INSTANCE = new RUploadManager();

    private Context context;

    private RUploadManager() {
    }

    public static RUploadManager inst() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
