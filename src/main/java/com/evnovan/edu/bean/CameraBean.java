package com.evnovan.edu.bean;

import android.net.Uri;

/**
 * Where the camera writes the picture it takes (request code 4).
 */
public class CameraBean {

    /**
     * One instance for the whole process, so every screen sees the same path.
     */
    private static final CameraBean INSTANCE = new CameraBean();

    public Uri path;

    public static CameraBean getInstance() {
        return INSTANCE;
    }
}
