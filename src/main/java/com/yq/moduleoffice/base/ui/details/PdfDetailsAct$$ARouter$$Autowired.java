/*
 * Copies the "path" and "title" extras of the launching Intent into PdfDetailsAct, which uses path
 * as the remote PDF address and title for its title bar, and fetches the router's
 * SerializationService.
 */
package com.yq.moduleoffice.base.ui.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PdfDetailsAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PdfDetailsAct substitute = (PdfDetailsAct)target;
    substitute.path = substitute.getIntent().getStringExtra("path");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
