/*
 * Displays a list of picked pictures in a ViewPager, one full-width page per picture. The title
 * bar shows the page number, an optional delete button and a "完成" button. The option, the list and
 * the start position come from the launching Intent, but a saved list takes the Intent's place
 * after the activity is recreated. Deleting changes the shared list in place, and the pager and
 * title then redraw from it. Every way out goes through onBackPressed, which returns whatever is
 * left of the list as the result.
 */
package com.yq008.basepro.applib.imagepicker.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.ImagePickerOption;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Shows picked pictures one by one; with the options' delete button the shown one is taken out.
 * Leaving (back or "完成") hands back the pictures kept.
 */
public class ImagePreviewActivity extends Activity {
    private ArrayList<ImageItem> items;
    private ViewPager pager;
    private TextView title;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePickerOption option = getIntent().getParcelableExtra(ImagePicker.EXTRA_OPTION);
        // The saved list comes first so that deletions made before the activity was recreated are
        // not undone by the Intent's original list.
        items = (ArrayList<ImageItem>) (savedInstanceState != null
                ? savedInstanceState.getSerializable(ImagePicker.EXTRA_ITEMS)
                : getIntent().getSerializableExtra(ImagePicker.EXTRA_ITEMS));
        title = PickerViews.text(this, "", true, null);
        TextView delete = PickerViews.text(this, "删除", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by index, taking the page being shown. When the last picture goes, the
                // screen is left at once, with an empty list as its result.
                items.remove(pager.getCurrentItem());
                if (items.isEmpty()) {
                    onBackPressed();
                } else {
                    pager.getAdapter().notifyDataSetChanged();
                    updateTitle();
                }
            }
        });
        // With the option off, the button is still built and added to the bar but takes no room.
        delete.setVisibility(option.isShowDeleteButton ? View.VISIBLE : View.GONE);
        pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page. Without
                // it, a page still showing a deleted picture would stay at its old position.
                return POSITION_NONE;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(ImagePreviewActivity.this);
                // Each page decodes its picture reduced to about the screen's width, not at full
                // size.
                image.setImageBitmap(PickerViews.decode(items.get(position).path,
                        getResources().getDisplayMetrics().widthPixels));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(ImagePicker.EXTRA_POSITION, 0));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(PickerViews.bar(this, title, delete, PickerViews.text(this, "完成", false,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // setCurrentItem(0) at the start does not change the page, so onPageSelected never fires
        // and the title would stay empty without this call.
        updateTitle();
    }

    private void updateTitle() {
        // With page index 0 shown out of 3 pictures, the title reads "1/3".
        title.setText((pager.getCurrentItem() + 1) + "/" + items.size());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the list is saved, so deletions survive recreation; the page being shown is not
        // saved.
        outState.putSerializable(ImagePicker.EXTRA_ITEMS, items);
    }

    @Override
    public void onBackPressed() {
        // Both "完成" and back route here, so the caller gets RESULT_OK with the remaining list
        // either way.
        PickerViews.finishWith(this, items);
    }
}
