package com.evnovan.edu.bean

import c.g.b.z.c_2
import h.c.a.e_2

class SearchTxtListBean : BaseModel() {

    class Data {

        class Data {

            @e_2
            var res: MutableList<SearchItemBean>? = null
        }

        /**
         * Data here means the nested class; the c_2 key is capitalised unlike the property.
         */
        @e_2
        @c_2("TextSearch")
        var textSearch: Data? = null
    }

    @e_2
    var data: Data? = null
}
