package com.evnovan.edu.bean

import com.google.gson.annotations.SerializedName

class SearchDetailBean : BaseModel() {

    class Data {

        class Data {

            var quesInfo: MutableList<SearchDetailPaper>? = null
        }

        /**
         * Data here means the nested class; the SerializedName key differs in case from the property name.
         */
        @SerializedName("ImgGetQues")
        var imgGetQues: Data? = null
    }

    var data: Data? = null
}
