/*
 * Shows a news list whose feed address arrives as the "DATA" argument, and opens a web page for a
 * tapped item. urlQingQiu serves both steps through its type flag: type 1 parses the response into
 * HomeBean, refills mList and refreshes the adapter, while any other type ignores the body and,
 * once the request succeeds, opens Web2Activity with the requested address. initData builds the
 * adapter, sets the click handler that issues the type-2 request, then loads the feed with type 1.
 */
package com.norvevik.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.bean.HomeBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class TabStrip1Fragment extends BaseFragment {
    private HomeBean mbean;

    private ArrayList<HomeBean.DataBean> mList;
    private BaseRecyclerAdapter<HomeBean.DataBean> beanBaseRecyclerAdapter;

    @BindView(R.id.viewpager)
    RecyclerView recyclerView;

    @BindView(R.id.news_pic)
    ImageView news_pic;

    /**
     * type 1 selects the list-loading branch of urlQingQiu, and types 2 selects the open-detail
     * branch.
     */
    int type = 1;
    int types = 2;
    /**
     * Detail address built by the most recent item click.
     */
    String url = "";


    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tabstrip1, null);
        return mRootView;
    }


    @Override
    public void initData() {

        // Arguments must be set with a "DATA" string; it is the feed address loaded below.
        String data = getArguments().getString("DATA");
        mList = new ArrayList<>();
        beanBaseRecyclerAdapter = new BaseRecyclerAdapter<HomeBean.DataBean>(mContext,mList,R.layout.adapter_news) {
            @Override
            public void convert(BaseRecyclerHolder holder, final HomeBean.DataBean  item, int position, boolean isScrolling) {
                //标题
                holder.setText(R.id.txt_title,item.getTitle());

                //照片
                holder.setImageByUrl(R.id.im_photo,item.getThumbs());

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(beanBaseRecyclerAdapter);
        recyclerView.setNestedScrollingEnabled(true);
        beanBaseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Appends the tapped item's id and an empty session parameter; the request only
                // gates opening the page.
                url ="http://sports.fcaimao.com/interface.do?fn=3002&id="+mList.get(position).getId()+"&clientUserSession=";
                urlQingQiu(url,types);
            }
        });
        // Initial feed load; mList and the adapter must already exist, because the callback writes
        // into them.
        urlQingQiu(data,type);
    }



    public  void  urlQingQiu(String url,final int type){
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {

                try {
                    // Any value other than 1 falls to the detail branch.
                    if (type==1) {
                        Gson gson = new Gson();
                        mbean = gson.fromJson(response, HomeBean.class);
                        mList.clear();
                        mList.addAll(mbean.getData());
                        beanBaseRecyclerAdapter.notifyDataSetChanged();
                    }
                    else {
                        Bundle bundle = new Bundle();
                        Intent i=new Intent(mContext, Web2Activity.class);

                        bundle.putString("NAME", "新闻详情");
                        // This url is the method parameter, the detail address just requested, not
                        // the response body.
                        bundle.putString("URL", url);
                        i.putExtras(bundle);
                        startActivity(i);
                    }


                } catch (Exception e) {
                    // Parse errors and missing data in type 1, and activity start failures in the
                    // other branch, all end here with the same toast.
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });
    }

}
