package com.evnovan.edu.bean

import org.jetbrains.annotations.Nullable

class ErrorSheetModel : BaseModel() {

    class Data {
        /**
         * Inside this class, Data means the nested Data below, so this field holds sections.
         */
        @Nullable
        var getErrorInfo: Data? = null

        class Data {
            @Nullable
            var section: List<SheetModel.Section>? = null
        }
    }

    @Nullable
    var data: Data? = null

}
