/*
 * Builds the office tab: a carousel banner, a row of four shortcut entries with unread counts, and
 * a paged list of office items loaded from the office URL. onViewCreated listens for a "delet"
 * event that posts a sign-status update, binds the layout, builds the shortcut list and wires the
 * list adapter and item clicks. Each onResume fetches the counts, the list and the carousel again.
 * The shortcut list is shared state: init fills it in a fixed order, and getListData writes counts
 * into it by index, so the two must stay in step.
 */
package com.yq008.partyschool.base.ui.worker.office;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.banner.BannerBean;
import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.common.DataHomeCarousel;
import com.yq008.partyschool.base.databinding.TabofficefrBinding;
import com.yq008.partyschool.base.ui.common.ui.web.WebAct;
import com.yq008.partyschool.base.ui.worker.office.adapter.OfficeAdapter;
import com.yq008.partyschool.base.ui.worker.office.bean.DeletBean;
import com.yq008.partyschool.base.ui.worker.office.bean.DoToBean;
import com.yq008.partyschool.base.ui.worker.office.bean.MessageNumBean;
import com.yq008.partyschool.base.ui.worker.office.detail.notice.NoticeDetail;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.SignDetail;
import com.yq008.partyschool.base.ui.worker.office.fileManage.FileManageAct;
import com.yq008.partyschool.base.ui.worker.office.officewait.Wait_Office;
import com.yq008.partyschool.base.ui.worker.office.quey.OfficeQuery;
import com.yq008.partyschool.base.utils.radio_utils.HorizontalBean;
import com.yq008.partyschool.base.utils.radio_utils.HorizontalRadio;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TabOfficeFragment extends AbListBindingFragment<TabofficefrBinding, BaseBean, DoToBean.Data.List, OfficeAdapter> implements HorizontalRadio.RadioBack {
    /**
     * Filled once by init. Positions matter because getListData writes counts into indexes 1 to 3.
     */
    private List<HorizontalBean> horizontalBeanList = new ArrayList();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When a DeletBean with both type and id arrives on the "delet" channel, updateSignStatus
        // is posted with a null callback, so the response is not read and the list is not
        // refreshed here.
        getRxManager().add("delet", new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (o!=null&&o instanceof DeletBean){
                    DeletBean bean = (DeletBean) o;
                    if (bean.type!=null&&bean.id!=null){
                        ParamsString param = new ParamsString("updateSignStatus");
                        param.add("type", ((DeletBean) o).type);
                        param.add("id", ((DeletBean) o).id);
                        sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, param, null);
                    }
                }
            }
        });
        binding.setFm(this);
        // init must run here, before the first onResume, so the list already holds four entries
        // when getListData indexes into it.
        init();
        initListView(new OfficeAdapter());
        setLoadMoreEnable();
        binding.bvBanner.setBannerStyle(1);
        setOnItemClickListener(new OnItemClickListener<DoToBean.Data.List,OfficeAdapter>() {
            @Override
            public void onItemClick(OfficeAdapter adapter, View view, DoToBean.Data.List entity, int pos) {
                Intent intent;
                // A typeFlag of "1" opens the sign detail screen and any other value opens the
                // notice detail. The id, type and typeFlag are passed on unchanged.
                if (entity.typeFlag.equals("1")){
                    intent =new Intent(activity, SignDetail.class);
                }else {
                    intent =new Intent(activity, NoticeDetail.class);
                }
                intent.putExtra("id",entity.id);
                intent.putExtra("type",entity.type);
                intent.putExtra("typeFlag",entity.typeFlag);
                openActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both list requests repeat on every resume, so counts and read marks update after the
        // user returns from a detail screen.
        getListData();
        setCarouselData();
    }

    private void setCarouselData() {
        final ParamsString param = new ParamsString("carousel");
        param.add("car_type", "2");
        // This request goes through the activity's sendBeanPost and shows a loading message,
        // unlike the list requests, which use the fragment's.
        activity.sendBeanPost(DataHomeCarousel.class, param, getString(R.string.loading), new HttpCallBack<DataHomeCarousel>() {
            @Override
            public void onSucceed(int what, DataHomeCarousel bean) {
                if (bean.isSuccess()) {
                    ArrayList<BannerBean> houseCarousel = new ArrayList<>();
                    for (DataHomeCarousel.DataBean b : bean.data) {
                        BannerBean bannerBean = new BannerBean();
                        // car_src is a relative path, so it is prefixed with the configured
                        // domain.
                        bannerBean.setImageUrl(ConfigUrl.getDomain() + b.car_src);
                        bannerBean.setLinkUrl(b.car_address);
                        // Content holds the same car_address as the link and is the value tested
                        // on click, so a banner with an empty address opens nothing.
                        bannerBean.setContent(b.car_address);
                        bannerBean.setTitle(b.car_title);
                        houseCarousel.add(bannerBean);
                    }
                    binding.bvBanner.setBanners(houseCarousel);
                    binding.bvBanner.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(BannerBean bannerBean, int position) {
                            if (!TextUtils.isEmpty(bannerBean.getContent()))
                                WebAct.actionStart(activity, bannerBean.getTitle(), bannerBean.getLinkUrl());
                        }
                    });
                }

            }
        });
    }

    /**
     * This order fixes indexes 0 to 3 for getListData. Only the third entry carries a Method and
     * kind, which RadioSelectedBack passes on as extras.
     */
    private void init() {
        horizontalBeanList.add(addhorizontalBeanList(R.mipmap.apply, "我的申请", OfficeQuery.class, null, null));
        horizontalBeanList.add(addhorizontalBeanList(R.mipmap.approval, "待办事项", Wait_Office.class, null, null));
        horizontalBeanList.add(addhorizontalBeanList(R.mipmap.to_read, "待阅通知", OfficeAgency.class, "publicNoticeView", "2"));
        horizontalBeanList.add(addhorizontalBeanList(R.mipmap.query, "公文查询", FileManageAct.class, null, null));
        binding.horRadio.setRadioBack(this);
        binding.horRadio.setData(horizontalBeanList);
    }

    private HorizontalBean addhorizontalBeanList(int SelectedrousceId, String title, Class aClass, String Method, String kind) {
        HorizontalBean bean = new HorizontalBean();
        bean.SelectedrousceId = SelectedrousceId;
        bean.title = title;
        bean.aClass = aClass;
        bean.Method = Method;
        bean.kind = kind;
        return bean;
    }

    @Override
    public int setContentView() {
        return R.layout.tabofficefr;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * Sends two independent requests, one for the shortcut counts and one for the current page of
     * the list. Neither waits for the other.
     */
    @Override
    public void getListData() {
        {
            // The inner block scopes this param, so the name can be reused for the list request
            // below.
            ParamsString param = new ParamsString("messageNum");
            param.add("p_id", user.id);
            sendBeanPost(AppUrl.getOfficeUrl(), MessageNumBean.class, param, new HttpCallBack<MessageNumBean>() {
                @Override
                public void onSucceed(int i, MessageNumBean doToBean) {
                    if (doToBean.isSuccess()) {
                        // Index 0 gets no count. The examine, notice and article counts go to
                        // entries 1, 2 and 3, and setData is called again so the row redraws.
                        horizontalBeanList.get(1).num = doToBean.data.examine;
                        horizontalBeanList.get(2).num = doToBean.data.notice;
                        horizontalBeanList.get(3).num = doToBean.data.article;
                        binding.horRadio.setData(horizontalBeanList);
                    }
                }
            });
        }

        ParamsString param = new ParamsString("operateList");
        // The page number comes from the base class, so the same method serves both the first load
        // and load-more.
        param.add("p_id", user.id)
                .add("page", getCurrentPage() + "");
        sendBeanPost(AppUrl.getOfficeUrl(), DoToBean.class, param, new HttpCallBack<DoToBean>() {
            @Override
            public void onSucceed(int i, DoToBean doToBean) {
                // On failure the current list is left as it is.
                if (!doToBean.isSuccess()) {
                    return;
                }
                // check is true when viewFlag is null or "0" and false for any other value. For
                // example, "1" gives false.
                for (int j = 0; j < doToBean.data.list.size(); j++) {
                    DoToBean.Data.List list = doToBean.data.list.get(j);
                    if (list.viewFlag == null) {
                        doToBean.data.list.get(j).check = true;
                    } else {
                        if (list.viewFlag.equals("0")) {
                            doToBean.data.list.get(j).check = true;
                        } else {
                            doToBean.data.list.get(j).check = false;
                        }
                    }
                }

                setListData(doToBean.data.list);
            }
        });

    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void RadioSelectedBack(HorizontalBean horizontalBean, int position) {
        Intent intent = new Intent(activity, horizontalBean.aClass);
        intent.putExtra("title", horizontalBean.title);
        intent.putExtra("Method", horizontalBean.Method);
        intent.putExtra("kind", horizontalBean.kind);
        openActivity(intent);
    }
}
