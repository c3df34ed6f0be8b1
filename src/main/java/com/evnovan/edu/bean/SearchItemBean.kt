/*
 * One search hit: question id, exam name, source, question type, stem parts and a highlight
 * string, all nullable.
 */
package com.evnovan.edu.bean

class SearchItemBean {
    var quesId: Int? = null
    var examName: String? = null
    var source: String? = null
    var examQuesType: String? = null
    var examStem: List<ChildAttr>? = null
    var heightLight: String? = null
}
