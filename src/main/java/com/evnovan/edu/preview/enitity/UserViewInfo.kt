package com.evnovan.edu.preview.enitity

/**
 * 预览图片信息
 */
class UserViewInfo(val url: String)
