package com.evnovan.edu.activities

import com.alibaba.android.arouter.facade.template.ISyringe

class `PaperReportActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        // Only a PaperReportActivity can be injected; any other target throws ClassCastException.
        val substitute = target as PaperReportActivity
        // A missing "paper_id" keeps the field's current value.
        substitute.paperId = substitute.intent.getLongExtra("paper_id", substitute.paperId ?: 0)
    }
}
