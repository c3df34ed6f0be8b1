package com.evnovan.edu.bean

/**
 * A question category; code 100000 is the chapter-practice category.
 */
class QuesCategory(var code: Int = 0, var name: String? = null)
