/*
 * Result of a handed-in paper: commit time, time used, score, count of right answers and the sheet
 * sections, each nullable.
 */
package com.evnovan.edu.bean

class ExamResult : BaseModel() {

    class Data {
        var getRes: GetRes? = null
    }

    class GetRes {
        var commitTime: String? = null
        var useTime: String? = null
        var score: String? = null
        var rightNum: Int? = null
        var section: List<SheetModel.Section>? = null
    }

    var data: Data? = null
}
