package com.evnovan.edu.bean

import com.google.gson.annotations.SerializedName
import org.jetbrains.annotations.Nullable

class SearchDetailBean : BaseModel() {

    class Data {

        class Data {

            @Nullable
            var quesInfo: MutableList<SearchDetailPaper>? = null
        }

        /**
         * Data here means the nested class; the SerializedName key differs in case from the property name.
         */
        @Nullable
        @SerializedName("ImgGetQues")
        var imgGetQues: Data? = null
    }

    @Nullable
    var data: Data? = null
}
