/*
 * Binds person rows to item_khjd_person through the data binding variable and loads each person's
 * picture as a circular image.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.adapter;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.khjd.bean.Person_Bean;

public class Person_Adapter extends RecyclerBindingAdapter<Person_Bean.Data> {
    public Person_Adapter() {
        super(R.layout.item_khjd_person);
    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding binding, Person_Bean.Data item) {
        binding.setVariable(BR.data,item);
        ImageView imageView = helper.getView(R.id.header);
        // A null picture path clears the image view. Otherwise the stored path is
        // appended to the configured domain.
        if (item.s_pic != null){
            ImageLoader.showCircleImage(imageView, ConfigUrl.getDomain()+item.s_pic);
        } else {
            // Clearing matters because holders are reused; without it, a row with no picture would
            // show the previous person's image.
            imageView.setImageDrawable(null);
        }
    }
}
