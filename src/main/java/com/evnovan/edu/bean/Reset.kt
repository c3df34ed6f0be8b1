/*
 * Answer to clearing a record; cleanRecord is kept untyped, and a null data means nothing came
 * back.
 */
package com.evnovan.edu.bean

class Reset : BaseModel() {

    class Data {
        var cleanRecord: Any? = null
    }

    var data: Data? = null
}
