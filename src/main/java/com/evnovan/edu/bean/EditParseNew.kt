/*
 * Holds one exam question's fields as a Kotlin data class with no methods of its own. Equality,
 * hashCode, toString and copy are generated from every constructor property.
 */
package com.evnovan.edu.bean

/**
 * Each property is a non-null var with no default, so callers must supply every value.
 * examExpansion is typed List<Any>, so its elements need casting when read.
 */
data class EditParseNew(
    var examQuesSort: String,
    var parsingThr: List<ChildAttr>,
    var examSource: String,
    var examQuesScore: String,
    var examExpansion: List<Any>,
    var examType: String,
    var title: List<ChildAttr>,
    var parsingFou: List<ChildAttr>,
    var createdAt: String,
    var parsingTwo: List<ChildAttr>,
    var examExpointTypeTwo: String,
    var options: List<OptionsItem>,
    var examExpointType: String,
    var examDifflever: String,
    var examQuesType: Int,
    var examName: String,
    var examYears: String,
    var examArea: String,
    var examAnswer: String,
    var examNumber: Int,
    var materialId: Int,
    var parsingFiv: List<ChildAttr>,
    var examQuesName: String,
    var material: List<ChildAttr>,
    var examQuestion: String,
    var examExpoint: String,
    var parsingOne: List<ChildAttr>,
    var quesId: Int
)
