/*
 * Connects the system-group screen's data binding to this object so layout expressions can call
 * it; it keeps the activity and binding but loads no data itself.
 */
package com.yq008.partyschool.base.ui.worker.my.viewmodel;

import android.content.Context;

import com.yq008.partyschool.base.databinding.TeaMysystemgroupBinding;
import com.yq008.partyschool.base.ui.worker.my.MySystemGroupAct;

public class MySystemGroupVM {

    private MySystemGroupAct act;
    private TeaMysystemgroupBinding binding;
    public MySystemGroupVM(Context context, TeaMysystemgroupBinding binding) {
        this.act = (MySystemGroupAct) context;
        this.binding = binding;
        init(binding);
    }

    private void init(final TeaMysystemgroupBinding binding) {
        binding.setVm(this);

    }
}
