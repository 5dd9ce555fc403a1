package com.yq008.basepro.applib;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yq008.basepro.applib.db.bean.TBGuidePic;
import com.yq008.basepro.applib.db.helper.DaoHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The guide shown at the first launch: pages in a ViewPager, either the app's own pictures or the
 * guide pictures saved on the storage (TBGuidePic).
 */
public abstract class AppGuideAct extends AppActivity {
    /**
     * The guide pictures saved on the storage; filled by hasSDPic.
     */
    public List<TBGuidePic> guidePics = new ArrayList<>();

    /**
     * Leaves the guide for the next screen.
     */
    public abstract void onOpenActivity();

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * The saved guide pictures whose files are still there.
     */
    static List<TBGuidePic> savedPics() {
        List<TBGuidePic> pics = new ArrayList<>();
        for (TBGuidePic pic : new DaoHelper<>(TBGuidePic.class).queryAllData()) {
            if (pic.path != null && new File(pic.path).isFile()) {
                pics.add(pic);
            }
        }
        return pics;
    }

    public boolean hasSDPic() {
        guidePics = savedPics();
        return !guidePics.isEmpty();
    }

    /**
     * Shows views as the guide's pages; with guide pictures on the storage, page i shows picture i.
     */
    public void setGuideView(ViewPager viewPager, final List<View> views) {
        for (int i = 0; i < views.size() && i < guidePics.size(); i++) {
            views.get(i).setBackground(Drawable.createFromPath(guidePics.get(i).path));
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
