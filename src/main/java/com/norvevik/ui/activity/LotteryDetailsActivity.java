/*
 * Shows the result of one lottery draw. show() packs the title, issue, time, comma-separated
 * numbers and id into an Intent, and initData() reads them back, fills the header, fills or hides
 * up to seven number views and picks an icon by id. It then builds the prize-tier list in jiazai()
 * and requests the tier data in loadData(); the response refills the list behind the adapter. The
 * submit button opens Main0Activity and closes this screen.
 */
package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.bean.LotteryBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.Main0Activity;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;

public class LotteryDetailsActivity extends BaseActivity {
    /**
     * These extra keys are shared by show() and initData(). Renaming a key on one side only leaves
     * that value null when it is read.
     */
    private static final String TIME = "TIME";
    private static final String NUMBER = "NUMBER";
    private static final String EXPECT = "EXPECT";
    private static final String TITLE = "TITLE";
    private static final String ID = "ID";
    private String title;
    private String expect;
    private String time;
    private String number;
    private String id;

    /**
     * This is the only method here that sets all five extras. initData() calls getExtras() without
     * a null check, so starting this activity with a bare Intent fails there.
     */
    public static void show(Context context, String title, String expect, String time, String number, String id) {
        Intent intent = new Intent(context, LotteryDetailsActivity.class);
        intent.putExtra(TIME, time);
        intent.putExtra(NUMBER, number);
        intent.putExtra(EXPECT, expect);
        intent.putExtra(TITLE, title);
        intent.putExtra(ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_lottery_details;
    }

    @BindView(R.id.txt_expect)         //期数
            TextView mTxt_expect;
    @BindView(R.id.txt_day)            //时间
            TextView mDay;
    @BindView(R.id.adapter_item3_text1)
    TextView adapter_item3_text1;
    @BindView(R.id.adapter_item3_text2)
    TextView adapter_item3_text2;
    @BindView(R.id.adapter_item3_text3)
    TextView adapter_item3_text3;
    @BindView(R.id.adapter_item3_text4)
    TextView adapter_item3_text4;
    @BindView(R.id.adapter_item3_text5)
    TextView adapter_item3_text5;
    @BindView(R.id.adapter_item3_text6)
    TextView adapter_item3_text6;
    @BindView(R.id.adapter_item3_text7)
    TextView adapter_item3_text7;
    @BindView(R.id.txt_jiangchi)       //奖池
            TextView txt_jiangchi;
    @BindView(R.id.txt_xse)            //销售额
            TextView txt_xse;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;

    /**
     * The adapter and its list are created in jiazai(). loadData() then changes mArr in place and
     * notifies the adapter that was built over that same list.
     */
    private BaseRecyclerAdapter<LotteryBean.DataBean.ListBean> baseRecyclerAdapter;
    private ArrayList<LotteryBean.DataBean.ListBean> mArr;
    /**
     * Holds the last parsed response; it is only read inside onResponse().
     */
    private LotteryBean mbean;

    @Override
    public void initData() {
        setTitle();
        title = getIntent().getExtras().getString(TITLE);
        expect = getIntent().getExtras().getString(EXPECT);
        time = getIntent().getExtras().getString(TIME);
        number = getIntent().getExtras().getString(NUMBER);
        // id must not be null, because every branch below calls equals on it.
        id = getIntent().getExtras().getString(ID);
        mTvForTitle.setText(title + "中奖详情");
        mTxt_expect.setText(expect + "期");
        mDay.setText(time);
        // After split and copyOf to length 7, result always has exactly seven slots. For example,
        // "3,8,15" gives three values followed by four nulls, and an eighth number would be
        // dropped. This keeps result[3] to result[6] from throwing on short input.
        String[] result = Arrays.copyOf(number.split(","), 7);
        adapter_item3_text1.setText(result[0]);
        adapter_item3_text2.setText(result[1]);
        adapter_item3_text3.setText(result[2]);
        if (id.equals("52") || id.equals("54")) {                 //排列五和11选5
            adapter_item3_text4.setText(result[3]);
            adapter_item3_text5.setText(result[4]);
            adapter_item3_text6.setVisibility(View.GONE);
            adapter_item3_text7.setVisibility(View.GONE);
            if (id.equals("52")) {
                icon.setImageResource(R.mipmap.pl5_3);
            } else {
                icon.setImageResource(R.mipmap.hb11_3);
            }
        } else if (id.equals("03") || id.equals("53") || id.equals("10")) {          //福彩3D、排列三和快三
            adapter_item3_text4.setVisibility(View.GONE);
            adapter_item3_text5.setVisibility(View.GONE);
            adapter_item3_text6.setVisibility(View.GONE);
            adapter_item3_text7.setVisibility(View.GONE);
            if (id.equals("03")) {
                icon.setImageResource(R.mipmap.sd_3);
            } else if (id.equals("53")) {
                icon.setImageResource(R.mipmap.p3_3);
            } else {
                icon.setImageResource(R.mipmap.k3_3);
            }
        } else {
            adapter_item3_text4.setText(result[3]);
            adapter_item3_text5.setText(result[4]);
            adapter_item3_text6.setText(result[5]);
            adapter_item3_text7.setText(result[6]);
            if (id.equals("01")) {
                icon.setImageResource(R.mipmap.dlt_3);
            } else if (id.equals("50")) {
                icon.setImageResource(R.mipmap.ssq_3);
            } else if (id.equals("51")) {
                icon.setImageResource(R.mipmap.qqx_2);
            } else {
                icon.setImageResource(R.mipmap.qlc);

            }
        }
        // The list and adapter must exist before the request goes out, because the response
        // callback clears mArr and notifies baseRecyclerAdapter.
        jiazai();
        loadData();

    }

    /**
     * Builds the prize-tier adapter over an empty mArr, attaches it with a vertical linear layout
     * and wires the submit button.
     */
    void jiazai() {
        mArr = new ArrayList<>();
        baseRecyclerAdapter = new BaseRecyclerAdapter<LotteryBean.DataBean.ListBean>(this, mArr, R.layout.activity_lottery_details_list) {
            @Override
            public void convert(BaseRecyclerHolder holder, LotteryBean.DataBean.ListBean item, int position, boolean isScrolling) {
                // The pool and sales views sit outside the list, so every bound row overwrites
                // them with its own values. Whichever row was bound last stays on screen.
                txt_jiangchi.setText(item.getGpool());
                txt_xse.setText(item.getGsale());
                // The integer addition runs before the string concatenation. Adapter position 0
                // gives 0 + 1 = 1 and then the tier suffix, so rows are numbered from 1.
                holder.setText(R.id.txt_title, holder.getAdapterPosition() + 1 + "等奖");
                holder.setText(R.id.txt_count, item.getNinfo());
                holder.setText(R.id.txt_price, item.getGinfo());
            }
        };
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerview.setAdapter(baseRecyclerAdapter);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Bundle is empty, so Main0Activity receives no data. finish() then removes
                // this screen, so Back does not return to it.
                Bundle bundle = new Bundle();
                Intent i = new Intent(LotteryDetailsActivity.this, Main0Activity.class);
                i.putExtras(bundle);
                startActivity(i);
                finish();
            }
        });

    }

    /**
     * Requests tier data for this id, with pid set to the issue. A network failure and a parse
     * error both end in the same toast.
     */
    void loadData() {
        String url = "http://api.example/app.php?m=app&c=Cai&a=jiangs&id=" + id + "&pid=" + expect;
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    // Gson maps the JSON body onto LotteryBean, and a malformed body throws here.
                    // A missing data object or list makes the next lines throw a
                    // NullPointerException; both cases are caught below.
                    mbean = gson.fromJson(response, LotteryBean.class);
                    // The list is cleared and refilled in place rather than reassigned, because
                    // the adapter was built over this list object.
                    mArr.clear();
                    mArr.addAll(mbean.getData().getList());
                    baseRecyclerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }

        });
    }
}
