/*
 * Copies the "id" and "type" string extras of the launching Intent into the id_2 and type fields
 * of OfficeAboutPeopleListAct, and looks up the router's SerializationService.
 */
package com.yq.moduleoffice.base.ui.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OfficeAboutPeopleListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OfficeAboutPeopleListAct substitute = (OfficeAboutPeopleListAct)target;
    // An absent extra leaves the field null.
    substitute.id_2 = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
