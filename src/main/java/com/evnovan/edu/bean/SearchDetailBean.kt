package com.evnovan.edu.bean

import c.g.b.z.c_2
import h.c.a.e_2

class SearchDetailBean : BaseModel() {

    class Data {

        class Data {

            @e_2
            var quesInfo: MutableList<SearchDetailPaper>? = null
        }

        /**
         * Data here means the nested class; the c_2 key differs in case from the property name.
         */
        @e_2
        @c_2("ImgGetQues")
        var imgGetQues: Data? = null
    }

    @e_2
    var data: Data? = null
}
