package com.evnovan.edu.bean

/**
 * Common part of the server's answers.
 */
open class BaseModel {
    /**
     * Stays null when the answer has no message field.
     */
    var message: String? = null
}
