/*
 * Hosts a comments tab and a likes tab for one style post, swapping HomeStyleCommentsFragment and
 * HomeStyleGoodsFragment into one container. The post id and starting counts come from intent
 * extras set by HomeStyleAct. They are kept in public fields that both fragments read, and the
 * comments fragment updates them. Closing the screen posts "REFRESH_STYLE_COMMENTS" so the list
 * screen reloads.
 */
package com.yq008.partyschool.base.ui.common.ui.style;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StuHomeStyleCommentsAndGoodsBinding;

public class HomeStyleCommentsAndGoodsAct extends AbBackBindingActivity<StuHomeStyleCommentsAndGoodsBinding> {
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private HomeStyleCommentsFragment commentsFragment;
    private HomeStyleGoodsFragment goodsFragment;
    private final int SELECT_COMMENTS_FRAGMENT = 1;
    private final int SELECT_GOODS_FRAGMENT = 2;
    /**
     * The screen starts on the comments tab (1). The click handlers switch it to 2 and back.
     */
    private int selectFragment = 1;
    /**
     * The trailing space separates the label from the count that refreshTCount appends.
     */
    private final String TAB_COMMENTS = "评论 ";
    private final String TAB_GOODS = "赞 ";
    /**
     * commentsCount is raised by HomeStyleCommentsFragment after a successful comment, and then
     * that fragment calls refreshTCount.
     */
    public int commentsCount;
    public int goodsCount;
    /**
     * Both fragments send this id as "spt_id" in their list requests.
     */
    public String stu_style_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentsCount = getIntent().getIntExtra("comments_count", 0);
        goodsCount = getIntent().getIntExtra("goods_count", 0);
        stu_style_id = getIntent().getStringExtra("spt_id");
        // init must run before replaceFragment because it sets manager, which replaceFragment
        // uses.
        init();
        binding.setAct(this);
        replaceFragment();
    }

    private void init() {
        refreshTCount();

        manager = getSupportFragmentManager();

        binding.tvComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard skips re-replacing the fragment that is already shown.
                if (selectFragment != SELECT_COMMENTS_FRAGMENT) {
                    selectFragment = SELECT_COMMENTS_FRAGMENT;
                    replaceFragment();
                }
            }
        });
        binding.tvGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectFragment != SELECT_GOODS_FRAGMENT) {
                    selectFragment = SELECT_GOODS_FRAGMENT;
                    replaceFragment();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The event is posted before super.onDestroy, while the Rx manager is still available, to
        // tell HomeStyleAct to reload.
        getRxManager().post("REFRESH_STYLE_COMMENTS");
        super.onDestroy();
    }

    public void refreshTCount() {
        // Counts above 10000 show whole units of 10000 with "万". For example, 25000 shows "评论 2万"
        // and 19999 shows "评论 1万" because of integer division, while exactly 10000 fails the
        // strict > test and shows "评论 10000".
        binding.tvComments.setText(TAB_COMMENTS + (commentsCount > 10000 ? commentsCount / 10000 + "万" : commentsCount));
        binding.tvGoods.setText(TAB_GOODS + (goodsCount > 10000 ? goodsCount / 10000 + "万" : goodsCount));
    }

    @Override
    public int setContentView() {
        return R.layout.stu_home_style_comments_and_goods;
    }

    @Override
    public String setTitle() {
        return "学员风采";
    }

    private void replaceFragment() {
        // A fresh transaction is needed each time because a FragmentTransaction can be committed
        // only once.
        transaction = manager.beginTransaction();
        // The selected tab is drawn blue and the other gray. Both colors are chosen from the same
        // comments-selected test, so they always differ.
        binding.tvComments.setTextColor(ContextCompat.getColor(this, selectFragment == SELECT_COMMENTS_FRAGMENT ? R.color.text_blue : R.color.text_gray6));
        binding.tvGoods.setTextColor(ContextCompat.getColor(this, selectFragment == SELECT_COMMENTS_FRAGMENT ? R.color.text_gray6 : R.color.text_blue));
        // Each fragment is created on first use and kept, so switching back reuses the same
        // instance in the container.
        if (selectFragment == SELECT_COMMENTS_FRAGMENT) {
            if (commentsFragment == null) {
                commentsFragment = new HomeStyleCommentsFragment();
            }
            transaction.replace(R.id.fl_style, commentsFragment);
        } else {
            if (goodsFragment == null) {
                goodsFragment = new HomeStyleGoodsFragment();
            }
            transaction.replace(R.id.fl_style, goodsFragment);
        }
        transaction.commit();
    }
}
