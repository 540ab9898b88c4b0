/*
 * Shows one screen with three vertical lists: a video list that is filled from an HTTP GET, and
 * two lottery-result lists that render 3-number and 5-number draws. initData runs its setup only
 * on the first load, where jiazai creates each list, wraps it in an adapter, attaches the adapter
 * to its RecyclerView and then starts the video request. urlQingQiu's callback parses the JSON
 * into VideoBean, refills mList7 in place and notifies beanBaseRecyclerAdapter7. Clicking a video
 * or a 5-number draw opens a detail activity for that row.
 */
package com.norvevik.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.bean.LotterysBean;
import com.norvevik.bean.VideoBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.activity.DetilActivity;
import com.norvevik.ui.activity.DetilActivity5;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class Tab2mFragment extends BaseFragment {
    private View mRootView;
    /**
     * Each adapter keeps a reference to its own list, so the lists are changed in place and the
     * adapter is notified, never swapped for a new list.
     */
    private BaseRecyclerAdapter<LotterysBean.DataBean.List3Bean> beanBaseRecyclerAdapter3;
    private BaseRecyclerAdapter<LotterysBean.DataBean.List5Bean> beanBaseRecyclerAdapter5;
    private ArrayList<VideoBean.DataBean> mList7;
    private BaseRecyclerAdapter<VideoBean.DataBean> beanBaseRecyclerAdapter7;
    private ArrayList<LotterysBean.DataBean.List5Bean> mList5;
    private ArrayList<LotterysBean.DataBean.List3Bean> mList3;

    @BindView(R.id.recyclerview_tab3)
    RecyclerView mrecyclerview3;

    @BindView(R.id.recyclerview_tab5)
    RecyclerView mrecyclerview5;

    @BindView(R.id.recyclerview_tab7)
    RecyclerView mrecyclerview7;

    @BindView(R.id.webView)
    WebView webview;
    /**
     * Video list address last requested; set in jiazai before the fetch.
     */
    String url;
    /**
     * Last parsed video response; its data is copied into mList7.
     */
    private VideoBean mbean;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_mtab2, null);
        return mRootView;
    }

    @Override
    public void initData() {
        // setFirstLoad(false) switches this guard off, so the title setup and jiazai run once even
        // if initData is called again.
        if(isFirstLoad()){
            setTitle();
            // INVISIBLE hides the left title-bar image but keeps its space in the layout.
            mImgvForLeft.setVisibility(View.INVISIBLE);
            mTvForTitle.setText(getResources().getString(R.string.tab_3));

            setFirstLoad(false);
            jiazai();
        }

    }



    /**
     * Order matters here: mList7 and beanBaseRecyclerAdapter7 are created before urlQingQiu at the
     * end, because the response callback writes into both.
     */
    private void jiazai() {

        mList7 = new ArrayList<>();
        beanBaseRecyclerAdapter7 = new BaseRecyclerAdapter<VideoBean.DataBean>(mContext,mList7,R.layout.adapter_video) {
            @Override
            public void convert(BaseRecyclerHolder holder, final VideoBean.DataBean  item, int position, boolean isScrolling) {
                //标题
                holder.setText(R.id.title,item.getSTitle());

                //照片
                holder.setImageByUrl(R.id.img,item.getSImgUrl());
            }
        };
        mrecyclerview7.setLayoutManager(new LinearLayoutManager(mContext));
        mrecyclerview7.setAdapter(beanBaseRecyclerAdapter7);
        mrecyclerview7.setNestedScrollingEnabled(true);
        beanBaseRecyclerAdapter7.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // position indexes mList7 directly, which lines up with the adapter because both
                // share the same list; the image URL, title and play URL of that row are passed
                // on.
                DetilActivity.show(mContext,mList7.get(position).getSImgUrl(),mList7.get(position).getSTitle(),mList7.get(position).getSPlayUrl());
            }
        });



        mList3 = new ArrayList<>();
        beanBaseRecyclerAdapter3 = new BaseRecyclerAdapter<LotterysBean.DataBean.List3Bean>(mContext,mList3,R.layout.adapter_lottery3) {
            @Override
            public void convert(BaseRecyclerHolder holder, final LotterysBean.DataBean.List3Bean  item, int position, boolean isScrolling) {
                //期号
                holder.setText(R.id.txt_expect,item.getPid()+"期");

                //开奖时间
                holder.setText(R.id.txt_open_time,item.getTime());

                //彩种标题
                holder.setText(R.id.txt_title,item.getTitle());

                // The code must have at least three comma-separated parts, e.g. "3,5,8" gives "3",
                // "5" and "8" in the three number views; fewer parts throws an index error.
                String[] codes = item.getCode().split(",");

                // Ids "03", "53" and "10" each pick an icon; any other id leaves the icon view as
                // it was.
                if(item.getId().equals("03")){
                    holder.setImageResource(R.id.icon, R.mipmap.sd_3);
                }else if(item.getId().equals("53")){
                    holder.setImageResource(R.id.icon, R.mipmap.p3_3);
                }else if(item.getId().equals("10")){
                    holder.setImageResource(R.id.icon, R.mipmap.k3_3);
                }
                holder.setText(R.id.adapter_item3_text1,codes[0]);
                holder.setText(R.id.adapter_item3_text2,codes[1]);
                holder.setText(R.id.adapter_item3_text3,codes[2]);

            }
        };
        mrecyclerview3.setLayoutManager(new LinearLayoutManager(mContext));
        mrecyclerview3.setAdapter(beanBaseRecyclerAdapter3);
        mrecyclerview3.setNestedScrollingEnabled(true);
        beanBaseRecyclerAdapter3.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                Bundle bundle = new Bundle();
            }
        });


        mList5 = new ArrayList<>();
        beanBaseRecyclerAdapter5 = new BaseRecyclerAdapter<LotterysBean.DataBean.List5Bean>(mContext,mList5,R.layout.adapter_lottery5) {
            @Override
            public void convert(BaseRecyclerHolder holder, final LotterysBean.DataBean.List5Bean  item, int position, boolean isScrolling) {
                //期号
                holder.setText(R.id.txt_expect,item.getPid()+"期");

                //开奖时间
                holder.setText(R.id.txt_open_time,item.getTime());

                //彩种标题
                holder.setText(R.id.txt_title,item.getTitle());

                // Needs at least five comma-separated parts, e.g. "1,2,3,4,5" fills the five
                // number views in order.
                String[] codes = item.getCode().split(",");

                // Only ids "52" and "54" set an icon; other ids leave it unchanged.
                if(item.getId().equals("52")){
                    holder.setImageResource(R.id.icon, R.mipmap.pl5_3);
                }else if(item.getId().equals("54")){
                    holder.setImageResource(R.id.icon, R.mipmap.hb11_3);
                }
                holder.setText(R.id.adapter_item3_text1,codes[0]);
                holder.setText(R.id.adapter_item3_text2,codes[1]);
                holder.setText(R.id.adapter_item3_text3,codes[2]);
                holder.setText(R.id.adapter_item3_text4,codes[3]);
                holder.setText(R.id.adapter_item3_text5,codes[4]);
            }
        };
        mrecyclerview5.setLayoutManager(new LinearLayoutManager(mContext));
        mrecyclerview5.setAdapter(beanBaseRecyclerAdapter5);
        mrecyclerview5.setNestedScrollingEnabled(true);
        beanBaseRecyclerAdapter5.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Packs the row's title, a detail address built from its id with page 1, and the
                // id itself under NAME, URL and ID, then gotoAct opens DetilActivity5 with them.
                Bundle bundle = new Bundle();
                bundle.putString("NAME", mList5.get(position).getTitle());
                bundle.putString("URL", "http://lottery.example/app.php?/m=app&c=cai&a=double_balls&id="+mList5.get(position).getId()+"&page=1");
                bundle.putString("ID", mList5.get(position).getId());
                gotoAct(bundle,DetilActivity5.class);
            }
        });

        // Requests a fixed page, page 2 with 30 items per page.
        url="http://203.0.113.10/v3/game/videoList?page=2&pageSize=30";
        urlQingQiu(url);
    }



    /**
     * It writes into this fragment's list and adapter, so jiazai must have run first or mList7 is
     * null.
     */
    public void  urlQingQiu(String url){
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // String.valueOf keeps a null exception message from breaking the log call; it
                // logs "null" instead.
                Log.e("tag", String.valueOf(e.getMessage()));
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {

                try {
                    Gson gson=new Gson();
                    // Any parse error, or a response whose data list is missing, ends in the catch
                    // below with the same toast.
                    mbean =gson.fromJson(response,VideoBean.class);
                    // Clearing and refilling the same list, instead of assigning a new one, keeps
                    // the adapter's reference valid before notifyDataSetChanged redraws it.
                    mList7.clear();
                    mList7.addAll(mbean.getData());
                    beanBaseRecyclerAdapter7.notifyDataSetChanged();


                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });
    }

}
