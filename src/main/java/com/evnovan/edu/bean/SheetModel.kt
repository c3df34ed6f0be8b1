/*
 * Answer-sheet sections, each a name and its records; a Record defaults to position 0, exam number
 * 0, status 0 and not done.
 */
package com.evnovan.edu.bean

/**
 * Answer-sheet sections; status 0 undone, 1 right, 2 wrong.
 */
class SheetModel {

    class Section {
        var name: String? = null
        var data: List<Record>? = null

        class Record {
            var num = 0
            var examNumber = 0
            var status = 0
            var isDone = false
        }
    }
}
