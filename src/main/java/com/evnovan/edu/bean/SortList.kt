/*
 * Wraps the list of question categories under its data key.
 */
package com.evnovan.edu.bean

class SortList {
    var data: List<QuesCategory>? = null
}
