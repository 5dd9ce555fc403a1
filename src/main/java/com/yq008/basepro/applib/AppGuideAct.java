package com.yq008.basepro.applib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The guide shown at the first launch: pages in a ViewPager, either the app's own pictures or the
 * guide pictures the school has put in the app's "guide" folder on the storage.
 */
public abstract class AppGuideAct extends AppActivity {
    /**
     * The guide pictures on the storage, by name; filled by hasSDPic.
     */
    public List<File> guidePics = new ArrayList<>();

    /**
     * Leaves the guide for the next screen.
     */
    public abstract void onOpenActivity();

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * The guide pictures in the app's "guide" folder, by name.
     */
    static List<File> sdPics(Context context) {
        List<File> pics = new ArrayList<>();
        File[] files = new File(context.getExternalFilesDir(null), "guide").listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile()) {
                    pics.add(file);
                }
            }
        }
        return pics;
    }

    public boolean hasSDPic() {
        guidePics = sdPics(this);
        return !guidePics.isEmpty();
    }

    /**
     * Shows views as the guide's pages; with guide pictures on the storage, page i shows picture i.
     */
    public void setGuideView(ViewPager viewPager, final List<View> views) {
        for (int i = 0; i < views.size() && i < guidePics.size(); i++) {
            views.get(i).setBackground(Drawable.createFromPath(guidePics.get(i).getPath()));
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
