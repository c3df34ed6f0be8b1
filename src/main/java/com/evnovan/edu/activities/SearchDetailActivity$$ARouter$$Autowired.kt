package com.evnovan.edu.activities

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SearchDetailActivity
        substitute.quesId = substitute.intent.getIntExtra("quesId", substitute.quesId)
        substitute.examName = substitute.intent.getStringExtra("examName")
    }
}
