/*
 * Practice answer: the questions sit at data.zhuanXiangList.editParseNew, next to the titles of up
 * to five analysis parts. Every field may be null.
 */
package com.evnovan.edu.bean

class PracticeModel : BaseModel() {

    class Data {
        var zhuanXiangList: ZhuanXiang? = null
    }

    class ZhuanXiang {
        var editParseNew: List<PracticeQues>? = null
        var parsingOneName: String? = null
        var parsingTwoName: String? = null
        var parsingThrName: String? = null
        var parsingFouName: String? = null
        var parsingFivName: String? = null
    }

    var data: Data? = null
}
