/*
 * Search list answer: Gson maps the ImgSearch key to imgSearch, whose res list holds the hits; the
 * inner class reuses the name Data.
 */
package com.evnovan.edu.bean

import com.google.gson.annotations.SerializedName

class SearchImgListBean : BaseModel() {

    class Data {

        class Data {
            var res: MutableList<SearchItemBean>? = null
        }

        @SerializedName("ImgSearch")
        var imgSearch: Data? = null
    }

    var data: Data? = null
}
