package com.evnovan.edu.preview.enitity

class UserViewInfo(val url: String)
