package com.evnovan.edu.bean

/**
 * The papers of a second-level category, with the ids of those the user has handed in.
 */
class PaperList : BaseModel() {

    class Data {
        var papers: List<Paper>? = null
        /**
         * Null when the answer leaves this field out, the same as papers.
         */
        var doneIds: List<Long>? = null
    }

    var data: Data? = null
}
