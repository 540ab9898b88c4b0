/*
 * Shows a list of match scores fetched from one fixed URL. initData sets the title, builds the
 * list and its adapter, then sends the GET request. The callback of urlQingQiu2 parses the JSON
 * with Gson into BifenBean and refills the list in place. The list, adapter and last parsed bean
 * are static, so all instances share them and each initData replaces them. Tapping a row opens
 * that match's data URL through WebviewActivity.show.
 */
package com.norvevik.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.bean.BifenBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.activity.WebviewActivity;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Score list tab. The list and adapter are static, so the latest initData instance owns them.
 */
public class Tab2Fragment extends BaseFragment {


    /**
     * These are recreated in each initData. A response callback reads them at the time it runs, so
     * it fills whichever list and adapter the most recent initData created.
     */
    private static ArrayList<BifenBean.DataBean> mList7;
    private static BaseRecyclerAdapter<BifenBean.DataBean> beanBaseRecyclerAdapter7;
    private static BifenBean mbean;


    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;


    private View mRootView;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tab2, null);
        return mRootView;
    }

    @Override
    public void initData() {
        setTitle();
        // INVISIBLE hides the left header image while keeping its space in the layout.
        mImgvForLeft.setVisibility(View.INVISIBLE);
        mTvForTitle.setText(R.string.tab_2);
        mList7 = new ArrayList<>();
        beanBaseRecyclerAdapter7 = new BaseRecyclerAdapter<BifenBean.DataBean>(mContext, mList7, R.layout.adapter_item_frg1_recyclerview) {

            @Override
            public void convert(BaseRecyclerHolder holder, BifenBean.DataBean item, int position, boolean isScrolling) {
                holder.setText(R.id.hostGoal,item.getAwayScore()+"");
                holder.setImageByUrl(R.id.hostLogo,item.getAwayTeamLogo());
                holder.setText(R.id.hostName,item.getAwayTeamName());
                holder.setText(R.id.guestGoal,item.getHomeScore()+"");
                holder.setImageByUrl(R.id.guestLogo,item.getHomeTeamLogo());
                holder.setText(R.id.guestName,item.getHomeTeamName());
                holder.setText(R.id.lname,item.getLeagueName());
                holder.setText(R.id.statusName,"已结束");

            }

        };
        mrecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mrecyclerview.setAdapter(beanBaseRecyclerAdapter7);
        mrecyclerview.setNestedScrollingEnabled(true);

        beanBaseRecyclerAdapter7.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The URL comes from the tapped row in mList7 and is passed unchanged to
                // WebviewActivity.show.
                String url = mList7.get(position).getSinaMatchDataUrl();
                WebviewActivity.show(mContext,url);

            }
        });
        // The request is sent only after the list and adapter exist, because the callback clears
        // and refills them.
        String url = "http://203.0.113.10/v3/schedule/gameList?date=2018-05-12&leagueId=3";
        urlQingQiu2(url);

    }

    public void urlQingQiu2(String url) {
        // A failure, a parse error, or data being null shows a toast.
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {

                    Gson gson = new Gson();
                    // Gson parses before the list is cleared, so malformed JSON leaves the old
                    // rows shown.
                    mbean = gson.fromJson(response, BifenBean.class);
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
