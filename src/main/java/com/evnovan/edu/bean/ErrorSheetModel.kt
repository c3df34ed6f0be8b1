/*
 * Models a response whose data nests a nullable list of sheet sections under getErrorInfo.
 */
package com.evnovan.edu.bean


class ErrorSheetModel : BaseModel() {

    class Data {
        /**
         * Data here means the inner nested class.
         */
        var getErrorInfo: Data? = null

        class Data {
            var section: List<SheetModel.Section>? = null
        }
    }

    var data: Data? = null

}
