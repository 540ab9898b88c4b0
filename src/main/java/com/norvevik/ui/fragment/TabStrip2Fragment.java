/*
 * Shows nine tappable rows and maps each tap to a display name and a numeric id string. It then
 * sends a GET request built from that id and, on success, opens Web2Activity with the same address
 * and a title. The click handler writes the shared name and id fields before calling urlQingQiu,
 * which reads the values passed to it rather than the fields. The button fields are filled by
 * TabStrip2Fragment_ViewBinding, so initData, which dereferences them, needs that binding done
 * first.
 */
package com.norvevik.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.base.BaseFragment;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import okhttp3.Call;

public class TabStrip2Fragment extends BaseFragment {

    @BindView(R.id.button1)
    LinearLayout button1;
    @BindView(R.id.button2)
    LinearLayout button2;
    @BindView(R.id.button3)
    LinearLayout button3;
    @BindView(R.id.button4)
    LinearLayout button4;
    @BindView(R.id.button5)
    LinearLayout button5;
    @BindView(R.id.button6)
    LinearLayout button6;
    @BindView(R.id.button7)
    LinearLayout button7;
    @BindView(R.id.button8)
    LinearLayout button8;
    @BindView(R.id.button9)
    LinearLayout button9;

    private View mRootview;
    private String mbean;
    /**
     * Last pair chosen by Myclick; both start empty and keep their previous values when a click
     * matches no case.
     */
    private String name = "";
    private String id = "";

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootview = inflater.inflate(R.layout.fragment_tabstrip2, null);
        return mRootview;
    }

    @Override
    public void initData() {
        // Each row gets its own Myclick, but every instance shares this fragment's name and id
        // fields and routes by view id, so the instances behave alike.
        button1.setOnClickListener(new Myclick());
        button2.setOnClickListener(new Myclick());
        button3.setOnClickListener(new Myclick());
        button4.setOnClickListener(new Myclick());
        button5.setOnClickListener(new Myclick());
        button6.setOnClickListener(new Myclick());
        button7.setOnClickListener(new Myclick());
        button8.setOnClickListener(new Myclick());
        button9.setOnClickListener(new Myclick());
    }

    /**
     * Requests the rules for the game id and, on any response, opens that address in
     * Web2Activity.
     */
    public void urlQingQiu(String id, final String name) {
        // id goes into the query unchanged as a string, so leading zeros survive: button2 gives id
        // "01" and the address ends in id=01.
        final String url = "http://api.example/app.php?/m=app&c=cai&a=rules&id="+id;
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            // A failed request only shows a toast; no activity is opened.
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }
            // The response body is never read, so any successful reply leads to Web2Activity,
            // which gets the requested url under "URL" and the name plus a fixed suffix under
            // "NAME".
            @Override
            public void onResponse(final String response) {
                try {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(mContext, Web2Activity.class);
                    bundle.putString("NAME", name + "玩法规则");
                    bundle.putString("URL", url);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    // Any exception while building or starting the activity shows the same toast
                    // as a failed request, plus a stack trace.
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Maps the tapped row's view id to a name and id pair, stores them in the fragment fields,
     * then issues the request.
     */
    private class Myclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.button1:
                    name = "大乐透";
                    id = "50";
                    break;
                case R.id.button2:
                    name = "双色球";
                    id = "01";
                    break;
                case R.id.button3:
                    name = "福彩3D";
                    id = "03";
                    break;
                case R.id.button4:
                    name = "11选5";
                    id = "54";
                    break;
                case R.id.button5:
                    name = "排列五";
                    id = "52";
                    break;
                case R.id.button6:
                    name = "排列三";
                    id = "53";
                    break;
                case R.id.button7:
                    name = "快三";
                    id = "10";
                    break;
                case R.id.button8:
                    name = "七乐彩";
                    id = "51";
                    break;
                case R.id.button9:
                    name = "七星彩";
                    id = "07";
                    break;
            }
            // Runs even when no case matched, which resends the previous pair, or two empty
            // strings before any match.
            urlQingQiu(id, name);
        }
    }
}
