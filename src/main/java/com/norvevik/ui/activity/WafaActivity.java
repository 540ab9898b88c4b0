/*
 * Shows a fixed two-column grid of nine lottery types and opens the rules page of the one tapped.
 * initData() builds the item list and adapter. The click listener maps the tapped position to a
 * display name and id, stores them in fields and calls urlQingQiu(). That method sends a GET for
 * the rules URL and, on success, starts Web2Activity with the name and the same URL, where the
 * page is requested again and rendered.
 */
package com.norvevik.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.bean.MydataBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class WafaActivity extends BaseActivity {
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    /**
     * Both are filled once in initData(). The order of the list defines the positions that the
     * click switch below relies on.
     */
    private BaseRecyclerAdapter<MydataBean> mRadapter;
    private ArrayList<MydataBean> mRlist;
    /**
     * name and id are fields, not locals, so they keep the last tapped values between clicks.
     */
    String name;
    String id;

    @Override
    public int getContentViewId() {
        return R.layout.activity_wafa;
    }

    @Override
    public void initData() {
        setTitle();
        mTvForTitle.setText("最新玩法");
        mRlist = new ArrayList<>();
        // Positions 0 to 8 here must stay in step with the case numbers in the click switch.
        // Reordering these entries without editing the switch sends a tap to another type's rules.
        mRlist.add(new MydataBean(R.mipmap.dlt_3, "大乐透玩法", "最新玩法"));
        mRlist.add(new MydataBean(R.mipmap.ssq_3, "双色球玩法", "最新玩法"));
        mRlist.add(new MydataBean(R.mipmap.sd_3, "福彩3D玩法", "最新玩法"));
        mRlist.add(new MydataBean(R.mipmap.hb11_3, "11选5玩法", "最新玩法"));
        mRlist.add(new MydataBean(R.mipmap.pl5_3, "排列五玩法", "最新玩法"));
        mRlist.add(new MydataBean(R.mipmap.p3_3, "排列三玩法", "最新玩法"));
        mRlist.add(new MydataBean(R.mipmap.k3_3, "快三玩法", "最新玩法"));
        mRlist.add(new MydataBean(R.mipmap.qlc, "七乐彩玩法", "最新玩法"));
        mRlist.add(new MydataBean(R.mipmap.qqx_2, "七星彩玩法", "最新玩法"));
        mRadapter = new BaseRecyclerAdapter<MydataBean>(this, mRlist, R.layout.adapter_item_frg1_recyclerview) {
            @Override
            public void convert(BaseRecyclerHolder holder, MydataBean item, int position, boolean isScrolling) {
                holder.setImageResource(R.id.imageview, item.getImage());
                holder.setText(R.id.textview, item.getMtitle());
                holder.setText(R.id.textview2, item.getTitle());
            }
        };
        // The second argument is the span count, so the nine items form two columns and five rows,
        // with the last row half filled.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mrecyclerview.setLayoutManager(manager);
        mrecyclerview.setAdapter(mRadapter);
        mrecyclerview.setNestedScrollingEnabled(false);
        mRadapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // A position with no case, outside 0 to 8, leaves name and id unchanged. The
                // previous selection is then requested again, or null values on the first tap.
                switch (position) {
                    case 0:
                        name = "大乐透";
                        id = "50";
                        break;
                    case 1:
                        name = "双色球";
                        id = "01";
                        break;
                    case 2:
                        name = "福彩3D";
                        id = "03";
                        break;
                    case 3:
                        name = "11选5";
                        id = "54";
                        break;
                    case 4:
                        name = "排列五";
                        id = "52";
                        break;
                    case 5:
                        name = "排列三";
                        id = "53";
                        break;
                    case 6:
                        name = "快三";
                        id = "10";
                        break;
                    case 7:
                        name = "七乐彩";
                        id = "51";
                        break;
                    case 8:
                        name = "七星彩";
                        id = "07";
                        break;
                }
                urlQingQiu(id, name);
            }
        });


    }

    /**
     * The response body is never parsed; only a successful response leads to Web2Activity, which
     * fetches the same URL itself. name is final because the anonymous callback captures it.
     */
    public void urlQingQiu(String id, final String name) {
        // url is final so the callback can place it in the Bundle.
        final String url = "http://api.example/app.php?/m=app&c=cai&a=rules&id=" + id;
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    Bundle bundle = new Bundle();
                    Intent i = new Intent(WafaActivity.this, Web2Activity.class);
                    // Web2Activity reads these two keys in its initData(), and the label gets a
                    // rules suffix.
                    bundle.putString(Web2Activity.NAME, name + "玩法规则");
                    bundle.putString(Web2Activity.URL, url);
                    i.putExtras(bundle);
                    startActivity(i);
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }

        });
    }
}
