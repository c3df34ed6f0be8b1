// Stands in for RConcise's upload observer; called on the main thread.
package com.egbert.rconcise.upload.listener;

import com.egbert.rconcise.internal.ErrorCode;

public interface IUploadObserver {
    void onStart(int requestCode, long totalSize);

    void onProgress(int requestCode, int progress, String netSpeed, long totalSize);

    void onSuccess(int requestCode, String resp);

    void onPause(int requestCode);

    void onCancel(ErrorCode code);

    void onError(int requestCode, ErrorCode code, String msg);

    void onFailure(int requestCode, ErrorCode code, int httpCode, String msg);
}
