/*
 * Copies the quesId and examName extras of the starting intent into a SearchDetailActivity;
 * ARouter runs inject when the activity calls ARouter.getInstance().inject(this).
 */
package com.evnovan.edu.activities

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a SearchDetailActivity throws ClassCastException here.
        val substitute = target as SearchDetailActivity
        // Without a quesId extra the field keeps its current value, 0 unless set before; a missing
        // examName extra sets it to null.
        substitute.quesId = substitute.intent.getIntExtra("quesId", substitute.quesId)
        substitute.examName = substitute.intent.getStringExtra("examName")
    }
}
