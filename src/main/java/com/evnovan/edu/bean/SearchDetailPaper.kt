/*
 * One question returned by the question search, with its exam name and the titles of its five
 * analysis parts.
 */
package com.evnovan.edu.bean

class SearchDetailPaper {
    var editParseNew: EditParseNew? = null
    var examName: String? = null
    var parsingOneName: String? = null
    var parsingTwoName: String? = null
    var parsingThrName: String? = null
    var parsingFouName: String? = null
    var parsingFivName: String? = null
}
