/*
 * Full-screen picture viewer built in code. startImagePagerActivity puts the URL list, start index
 * and thumbnail size into the intent. onCreate reads the list back to drive a ViewPager of
 * PhotoViews over a black FrameLayout. Each page loads its URL through ImageLoader and finishes
 * the activity when tapped. A white TextView at the bottom centre shows the 1-based page number
 * over the total; it is set once for the start page and again whenever a page is selected.
 */
package com.yq008.partyschool.base.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yq008.basepro.util.image.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 查看大图: the pictures full screen, swiped through from the one tapped, with "n/total"; a tap
 * closes it.
 */
public class ImagePagerActivity extends AppCompatActivity {
    /**
     * Intent extra keys written by startImagePagerActivity.
     */
    private static final String INTENT_IMGURLS = "imgurls";
    private static final String INTENT_POSITION = "position";
    private static final String INTENT_IMAGESIZE = "imagesize";

    /**
     * The size of the tapped thumbnail.
     */
    public static class ImageSize implements Serializable {
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // Copied into an ArrayList because putStringArrayListExtra takes only that type; a null
        // imgUrls throws here.
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_IMAGESIZE, imageSize);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final so the anonymous adapter and page listener below can read it.
        final List<String> urls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        root.addView(pager);
        // Added after the pager, so it is drawn on top of the pictures.
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the PhotoView itself, because instantiateItem returns it.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photo = new PhotoView(ImagePagerActivity.this);
                // Pages are built lazily and the pager keeps only nearby ones, so a URL is loaded
                // again each time its page is recreated.
                ImageLoader.showImage(photo, urls.get(position));
                photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(photo);
                return photo;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Undoes instantiateItem's addView for a page the pager drops.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so the first of 5 pictures reads 1/5.
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);
        pager.setCurrentItem(position);
        // Set directly because selecting index 0 on a new pager is no change and reports nothing
        // to the listener.
        indicator.setText((position + 1) + "/" + urls.size());
    }
}
