/*
 * Fills NoticeWaitListAct's bundle field from the launching intent's parcelable "bundle" extra,
 * which stays null when that extra is absent. It also looks up ARouter's SerializationService on
 * each inject call.
 */
package com.yq.moduleoffice.base.ui.home.notice;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeWaitListAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NoticeWaitListAct substitute = (NoticeWaitListAct)target;
        substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("bundle");
    }
}
