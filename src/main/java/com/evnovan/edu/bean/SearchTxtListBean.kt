package com.evnovan.edu.bean

import com.google.gson.annotations.SerializedName
import org.jetbrains.annotations.Nullable

class SearchTxtListBean : BaseModel() {

    class Data {

        class Data {

            @Nullable
            var res: MutableList<SearchItemBean>? = null
        }

        /**
         * Data here means the nested class; the SerializedName key is capitalised unlike the property.
         */
        @Nullable
        @SerializedName("TextSearch")
        var textSearch: Data? = null
    }

    @Nullable
    var data: Data? = null
}
