/*
 * Category answer: the QuesCategory list sits at data.sortList.data, and any level may be null.
 */
package com.evnovan.edu.bean

class CategoryList : BaseModel() {

    class Data {
        var sortList: SortList? = null
    }

    var data: Data? = null
}
