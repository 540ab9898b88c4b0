/*
 * Builds the home tab: a scrolling marquee text, a looping image banner, a fixed two-column grid
 * of nine lottery entries, a list of latest lottery results and a news list. initData does the
 * setup once, while isFirstLoad() is true. It calls jiazai first, which creates the two
 * network-backed lists and sends their GET requests through urlQingQiu and urlQingQiu2. Their
 * callbacks parse the JSON with Gson into the bean fields, refill the backing lists in place and
 * notify the adapters. Taps on grid entries, result rows and the gif view open detail screens
 * through gotoAct with NAME, URL and ID extras. A tapped news row sends a second request, and its
 * success opens Web2Activity.
 */
package com.norvevik.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.bean.HomeBean;
import com.norvevik.bean.LotterysBean;
import com.norvevik.bean.MydataBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.activity.DetilActivity5;
import com.norvevik.ui.activity.DetilActivity7;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.utils.DialogUtil;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;
import com.norvevik.widget.ViewpagerCircleViewPager.CircleViewPager;
import com.norvevik.widget.ViewpagerCircleViewPager.HolderCreator;
import com.norvevik.widget.ViewpagerCircleViewPager.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * Home tab. Each instance fills its own lists and adapters.
 */
public class Tab1Fragment extends BaseFragment {


    @BindView(R.id.pic)
    TextView pic;
    @BindView(R.id.banner)
    CircleViewPager mBanner;
    /**
     * Backing list for the results rows. urlQingQiu clears and refills this list in place rather
     * than assigning a new one, then notifies beanBaseRecyclerAdapter7, which jiazai built over
     * it.
     */
    private ArrayList<LotterysBean.DataBean.List7Bean> mList7;
    private BaseRecyclerAdapter<LotterysBean.DataBean.List7Bean> beanBaseRecyclerAdapter7;
    /**
     * News rows, filled by urlQingQiu2 when its type is 1. The news click handler reads the tapped
     * item's id from here.
     */
    private ArrayList<HomeBean.DataBean> mList;
    private BaseRecyclerAdapter<HomeBean.DataBean> beanBaseRecyclerAdapter;
    /**
     * Last parsed responses of the results and news requests; each successful parse replaces them.
     */
    private LotterysBean mbean;
    private HomeBean  mbean1;


    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    @BindView(R.id.marqueetext)
    TextView marquee;
    @BindView(R.id.pic2)
    TextView pic2;
    @BindView(R.id.pic3)
    TextView pic3;
    @BindView(R.id.check)
    LinearLayout check;
    @BindView(R.id.recyclerview_tab7)
    RecyclerView mrecyclerview7;
    @BindView(R.id.gif)
    LinearLayout gif;
    private Dialog mdialog;
    /**
     * The nine fixed grid entries. The grid click handler reads the title of the tapped position
     * from here.
     */
    private ArrayList<MydataBean> mRlist;
    private BaseRecyclerAdapter<MydataBean> mRadapter;

    List<String> mBannerList;
    private ImageView mImageView;
    @BindView(R.id.viewpager)
    RecyclerView recyclerView;
    private String name;
    private View mRootView;
    /**
     * Reused for every request URL built in jiazai and in its news click handler. Each request
     * callback uses its own url parameter, so a later write here does not change a request already
     * sent.
     */
    public String url;
    /**
     * Set by the grid click handler from the tapped position before it builds the URL and ID
     * extras. It starts empty and keeps its last value between taps.
     */
    private String id="";
    /**
     * Values passed to urlQingQiu2: 1 makes it parse a news list, and 2, like any value other than
     * 1, makes it open the requested page as a news detail.
     */
    int type=1;
    int types =2;
    String urls="";

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tab1, null);
        return mRootView;
    }

    @Override
    public void initData() {
        // A limit of -1 makes the marquee repeat without end. A TextView marquee only scrolls
        // while the view is focused or selected, which is why the view is made focusable in touch
        // mode.
        marquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        marquee.setMarqueeRepeatLimit(-1);
        marquee.setGravity(Gravity.CENTER_HORIZONTAL);
        marquee.setFocusableInTouchMode(true);
        // jiazai runs before setFirstLoad(false) and the rest of the setup follows it. A later
        // initData that finds isFirstLoad() false only reapplies the marquee settings above.
        if (isFirstLoad()) {
            jiazai();
            setFirstLoad(false);

            setTitle();
            initviewpager();
            mdialog = DialogUtil.createLoadingDialog(getActivity());

            mRlist = new ArrayList<>();
            // The click handler picks its id and target screen by position, so reordering these
            // entries changes which id each one sends.
            mRlist.add(new MydataBean(R.mipmap.dlt_2, "大乐透", "4亿大派奖火热进行"));
            mRlist.add(new MydataBean(R.mipmap.ssq_2, "双色球", "奖池超8.4亿"));
            mRlist.add(new MydataBean(R.mipmap.sd_2, "福彩3D", "用户喜中5.2亿"));
            mRlist.add(new MydataBean(R.mipmap.hb11_2, "11选5", "快开易中奖"));
            mRlist.add(new MydataBean(R.mipmap.pl5_2, "排列五", "用户喜中10万元"));
            mRlist.add(new MydataBean(R.mipmap.p3_2, "排列三", "玩法简单易中奖"));
            mRlist.add(new MydataBean(R.mipmap.k3_2, "快三", "10分钟一期返奖快"));
            mRlist.add(new MydataBean(R.mipmap.qlc, "七乐彩", "快开易中奖"));
            mRlist.add(new MydataBean(R.mipmap.qqx_2, "七星彩", "奖金高达500万"));
            mRadapter = new BaseRecyclerAdapter<MydataBean>(mContext, mRlist, R.layout.adapter_item_frg2_recyclerview) {

                @Override
                public void convert(BaseRecyclerHolder holder, MydataBean item, int position, boolean isScrolling) {

                    // getMtitle fills the first text view and getTitle the second; the click
                    // handler sends getMtitle as NAME.
                    holder.setImageResource(R.id.imageview, item.getImage());
                    holder.setText(R.id.textview, item.getMtitle());
                    holder.setText(R.id.textview2, item.getTitle());

                }
            };
            // With two columns, the nine entries form five rows, and the last row holds only the
            // ninth entry.
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            mrecyclerview.setLayoutManager(manager);
            mrecyclerview.setAdapter(mRadapter);
            // Nested scrolling is off for this grid, while both lists in jiazai turn it on.
            mrecyclerview.setNestedScrollingEnabled(false);

            mRadapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    // Positions 0, 1, 7 and 8 open DetilActivity7, positions 3 and 4 open
                    // DetilActivity5, and positions 2, 5 and 6 only set id. For example, tapping
                    // position 1 sets id to "01", so NAME is mRlist.get(1).getMtitle(), ID is "01"
                    // and URL ends in id=01&page=1.
                    if (position == 0 || position == 1 || position == 7 || position == 8) {
                        switch (position) {
                            case 0:
                                id = "50";
                                break;
                            case 1:
                                id = "01";
                                break;
                            case 7:
                                id = "07";
                                break;
                            case 8:
                                id = "51";
                                break;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("NAME", mRlist.get(position).getMtitle());
                        bundle.putString("URL", "http://lottery.example/app.php?/m=app&c=cai&a=double_balls&id=" + id + "&page=1");
                        bundle.putString("ID", id);

                        gotoAct(bundle, DetilActivity7.class);
                    } else if (position == 2 || position == 5 || position == 6) {
                        // Only the id is updated for these entries; no screen is opened
                        switch (position) {
                            case 2:
                                id = "03";
                                break;
                            case 5:
                                id = "53";
                                break;
                            case 6:
                                id = "10";
                                break;
                        }

                    } else if (position == 3 || position == 4) {
                        switch (position) {
                            case 3:
                                id = "54";
                                break;
                            case 4:
                                id = "52";
                                break;

                        }
                        // The same three extras as in the first branch, but sent to
                        // DetilActivity5.
                        Bundle bundle = new Bundle();
                        bundle.putString("NAME", mRlist.get(position).getMtitle());
                        bundle.putString("URL", "http://lottery.example/app.php?/m=app&c=cai&a=double_balls&id=" + id + "&page=1");
                        bundle.putString("ID", id);


                        gotoAct(bundle, DetilActivity5.class);

                    }

                }
            });

            // Each of these five views gets a new MyListener instance, and onClick tells them
            // apart by view id.
            pic.setOnClickListener(new MyListener());
            pic2.setOnClickListener(new MyListener());
            pic3.setOnClickListener(new MyListener());
            check.setOnClickListener(new MyListener());
            gif.setOnClickListener(new MyListener());
        }

    }

    /**
     * Opens Web2Activity with the given title and URL as its NAME and URL extras, the same pair
     * the detail branch of urlQingQiu2 sends. The URL is also logged at error level.
     */
    public void tiaozhuan_title(String name, String url) {
        Bundle bundle = new Bundle();
        Log.e("0000000", url);
        Intent i = new Intent(mContext, Web2Activity.class);
        bundle.putString("NAME", name);
        bundle.putString("URL", url);
        i.putExtras(bundle);
        startActivity(i);
    }

    private void initviewpager() {
        // Two fixed image URLs are the banner pages; setPages pairs each page with a view holder
        // from the creator below.
        mBannerList = new ArrayList<>();
        mBannerList.add("http://cdn.wevsport.com/we_upload_image_1533103681063_yn3zAFXH.jpg");
        mBannerList.add("http://cdn.wevsport.com/we_upload_image_1533190134127_5uWrZ3SG.jpeg");
        mBanner.setIndicatorGravity(2);
        mBanner.isShowIndicator(true);
        mBanner.setInterval(3000);
        mBanner.setCanLoop(true);
        mBanner.setAutoPlay(true);
        mBanner.setIndicatorRadius(3.0F);
        // Returns a new MyViewHolder on every call.
        mBanner.setPages(mBannerList, new HolderCreator<ViewHolder>() {
            @Override
            public ViewHolder createViewHolder() {
                return new MyViewHolder();
            }
        });
    }

    /**
     * createView and onBind share the fragment field mImageView. createView stores the image view
     * of the page it inflates, and onBind loads the URL into whichever view that field holds when
     * it runs.
     */
    class MyViewHolder implements ViewHolder<String> {

        @Override
        public View createView(Context context, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, String data, int position, int size) {
            Glide.with(mContext).load(data).into(mImageView);

        }
    }

    /**
     * Dispatches by view id. The gif case opens DetilActivity5 with fixed extras for id 54, the
     * same id that grid position 3 sends.
     */
    private class MyListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.gif:
                    //11选五
                    Bundle bundle = new Bundle();
                    bundle.putString("NAME", "11选5");
                    bundle.putString("URL", "http://lottery.example/app.php?/m=app&c=cai&a=double_balls&id=54&page=1");
                    bundle.putString("ID", "54");
                    gotoAct(bundle, DetilActivity5.class);

                    break;

            }
        }

    }

    /**
     * Builds the results list and the news list and starts one request for each. Each list and its
     * adapter are created before its request is sent, because the response callbacks clear, refill
     * and notify them.
     */
    protected void jiazai() {
        mList7 = new ArrayList<>();
        beanBaseRecyclerAdapter7 = new BaseRecyclerAdapter<LotterysBean.DataBean.List7Bean>(mContext, mList7, R.layout.adapter_lottery7) {
            @Override
            public void convert(BaseRecyclerHolder holder, LotterysBean.DataBean.List7Bean item, int position, boolean isScrolling) {
                // Every row is filled; the icon follows the id as on the prize screen. A null id
                // throws here.
                holder.setText(R.id.txt_expect, item.getPid() + "期");
                holder.setText(R.id.txt_open_time, item.getTime());
                holder.setText(R.id.txt_title, item.getTitle());
                // Only the first seven comma-separated numbers are shown; missing ones stay blank.
                String codes[] = Arrays.copyOf(item.getCode().split(","), 7);
                // Only the ids "01", "50" and "51" have their own icon. Any other id, such as
                // "07", gets the qlc image.
                if (item.getId().equals("01")) {
                    holder.setImageResource(R.id.icon, R.mipmap.dlt_3);
                } else if (item.getId().equals("50")) {
                    holder.setImageResource(R.id.icon, R.mipmap.ssq_3);
                } else if (item.getId().equals("51")) {
                    holder.setImageResource(R.id.icon, R.mipmap.qqx_2);
                } else {
                    holder.setImageResource(R.id.icon, R.mipmap.qlc);
                }
                // For the code "1,2,3,4,5", split gives five tokens, so codes[5] and codes[6] are
                // the null padding from Arrays.copyOf. Any token after the seventh is dropped.
                holder.setText(R.id.adapter_item3_text1, codes[0]);
                holder.setText(R.id.adapter_item3_text2, codes[1]);
                holder.setText(R.id.adapter_item3_text3, codes[2]);
                holder.setText(R.id.adapter_item3_text4, codes[3]);
                holder.setText(R.id.adapter_item3_text5, codes[4]);
                holder.setText(R.id.adapter_item3_text6, codes[5]);
                holder.setText(R.id.adapter_item3_text7, codes[6]);

            }

        };
        mrecyclerview7.setLayoutManager(new LinearLayoutManager(mContext));
        mrecyclerview7.setAdapter(beanBaseRecyclerAdapter7);
        mrecyclerview7.setNestedScrollingEnabled(true);

        beanBaseRecyclerAdapter7.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The row's own id goes into both the URL and the ID extra, and its title becomes
                // NAME. Every result row opens DetilActivity7, whatever its id.
                Bundle bundle = new Bundle();
                bundle.putString("NAME", mList7.get(position).getTitle());
                bundle.putString("URL", "http://lottery.example/app.php?/m=app&c=cai&a=double_balls&id=" + mList7.get(position).getId() + "&page=1");
                bundle.putString("ID", mList7.get(position).getId());

                gotoAct(bundle, DetilActivity7.class);

            }
        });
        // The results request. The url field is overwritten twice more in this method, but
        // urlQingQiu keeps the value it was passed.
        url = "http://lottery.example/app.php?m=app&c=Cai&a=jiang_results&type=1";
        urlQingQiu(url);


        mList = new ArrayList<>();
        beanBaseRecyclerAdapter = new BaseRecyclerAdapter<HomeBean.DataBean>(mContext, mList, R.layout.adapter_news) {
            @Override
            public void convert(BaseRecyclerHolder holder, HomeBean.DataBean item, int position, boolean isScrolling) {
                holder.setText(R.id.txt_title, item.getTitle());
                holder.setImageByUrl(R.id.im_photo, item.getThumbs());

            }

        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(beanBaseRecyclerAdapter);
        recyclerView.setNestedScrollingEnabled(true);
        beanBaseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The detail URL is built from the tapped item's id and sent with types (2).
                // urlQingQiu2 then opens it in Web2Activity once the request succeeds, instead of
                // parsing the response.
                url = "http://sports.fcaimao.com/interface.do?fn=3002&id="+mList.get(position).getId()+"&clientUserSession=";
                urlQingQiu2(url,types);

            }
        });
        url = "http://sports.fcaimao.com/interface.do?fn=3001&limit=40&sortId=48&version=3.3.4&requestType=2&appname=sports&timestamp=1534854982212&sign=06983129092162d9faca6ec223440c28";
        // type is 1 here, so the response is parsed into mList.
        urlQingQiu2(url,type);


    }

    /**
     * 获取彩票信息
     *
     * @param url
     */
    public void urlQingQiu(String url) {
        // A network failure, or a parsing or null-data error in onResponse, shows a toast.
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {

                    Gson gson = new Gson();
                    // Parsing happens before mList7 is cleared, so malformed JSON leaves the
                    // previous rows in place.
                    mbean = gson.fromJson(response, LotterysBean.class);
                    mList7.clear();
                    mList7.addAll(mbean.getData().getList7());
                    beanBaseRecyclerAdapter7.notifyDataSetChanged();

                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });

    }
    /**
     * The type parameter shadows the field of the same name. A value of 1 parses a news list into
     * mList; any other value opens url in Web2Activity with a fixed title and does not read the
     * response body. A failure or an exception in either branch shows a toast.
     */
    public void urlQingQiu2(String url,int type) {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    if(type==1){
                        Gson gson = new Gson();
                        mbean1 = gson.fromJson(response,HomeBean.class);
                        mList.clear();
                        mList.addAll(mbean1.getData());
                        beanBaseRecyclerAdapter.notifyDataSetChanged();
                    }else{
                        // The page opened is the request URL itself, taken from the parameter this
                        // callback captures.
                        Bundle bundle = new Bundle();
                        Intent i = new Intent(mContext, Web2Activity.class);
                        bundle.putString("NAME", "新闻详情");
                        bundle.putString("URL", url);
                        i.putExtras(bundle);
                        startActivity(i);


                    }


                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });

    }


}
