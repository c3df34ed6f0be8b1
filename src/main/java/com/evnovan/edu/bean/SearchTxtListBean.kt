package com.evnovan.edu.bean

import com.google.gson.annotations.SerializedName

class SearchTxtListBean : BaseModel() {

    class Data {

        class Data {

            var res: MutableList<SearchItemBean>? = null
        }

        /**
         * Data here means the nested class; the SerializedName key is capitalised unlike the property.
         */
        @SerializedName("TextSearch")
        var textSearch: Data? = null
    }

    var data: Data? = null
}
