/*
 * Gson target for an image upload response; it reads bucketName, objectName and status, and status
 * stays 0 when the key is missing.
 */
package com.evnovan.edu.bean;

import com.google.gson.annotations.SerializedName;

public class UploadImgModel {

    /**
     * bucket名称
     */
    @SerializedName("bucketName")
    public String bucketName;

    /**
     * 对象名字
     */
    @SerializedName("objectName")
    public String objectName;

    /**
     * 状态
     */
    @SerializedName("status")
    public int status;
}
