// Stands in for RConcise's ErrorCode, the reason given to upload observers.
package com.egbert.rconcise.internal;

public enum ErrorCode {
    NETWORK_ERROR,
    SERVER_ERROR,
    FILE_NOT_FOUND,
    CANCELED
}
