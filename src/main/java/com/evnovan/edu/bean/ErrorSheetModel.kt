package com.evnovan.edu.bean

import h.c.a.e_2

class ErrorSheetModel : BaseModel() {

    class Data {
        /**
         * Inside this class, Data means the nested Data below, so this field holds sections.
         */
        @e_2
        var getErrorInfo: Data? = null

        class Data {
            @e_2
            var section: List<SheetModel.Section>? = null
        }
    }

    @e_2
    var data: Data? = null

}
