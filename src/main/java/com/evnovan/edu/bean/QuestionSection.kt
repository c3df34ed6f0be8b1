package com.evnovan.edu.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * A header, or a row of up to five sheet records.
 */
class QuestionSection(
    override val isHeader: Boolean = false,
    val header: String? = null,
    val records: List<SheetModel.Section.Record>? = null
) : SectionEntity
