/*
 * Shows one article fetched from a URL given by the caller. initData() reads the NAME and URL
 * extras, sets the titles, builds an image list and calls loadData(). The response is parsed into
 * Home2Bean: its photos fill the list, its title and creation time fill the header views, and its
 * content is wrapped in a small HTML page for the WebView.
 */
package com.norvevik.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.bean.Home2Bean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class Web2Activity extends BaseActivity {

    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    @BindView(R.id.Detail)
    WebView webview;
    @BindView(R.id.title)           //标题
            TextView titles;
    @BindView(R.id.time)            //时间
            TextView time;
    @BindView(R.id.common_title_left)
    ImageButton common_title_left;
    @BindView(R.id.common_title_tv)
    TextView common_title_tv;

    private BaseRecyclerAdapter<Home2Bean.PhotosBean> baseRecyclerAdapter;
    private ArrayList<Home2Bean.PhotosBean> mList;
    private Home2Bean mbean;
    private String name;
    private String url;
    /**
     * Public extra keys, which WafaActivity writes. initData() reads them without a null check on
     * getExtras().
     */
    public static final String URL = "URL";
    public static final String NAME = "NAME";

    @Override
    public int getContentViewId() {
        return R.layout.activity_web2;
    }

    @Override
    public void initData() {
        setTitle();
        name = getIntent().getExtras().getString(NAME);
        url = getIntent().getExtras().getString(URL);
        mTvForTitle.setText(name);
        // The name goes to both the base title view and this layout's own title view.
        common_title_tv.setText(name);
        // The adapter must exist before loadData() runs, because the response handler refills
        // mList and notifies it.
        jiazai();
        loadData(url);


    }

    private void jiazai() {
        mList = new ArrayList<>();
        baseRecyclerAdapter = new BaseRecyclerAdapter<Home2Bean.PhotosBean>(this, mList, R.layout.activity_datails) {
            @Override
            public void convert(BaseRecyclerHolder holder, Home2Bean.PhotosBean item, int position, boolean isScrolling) {
                // Each row shows one image, loaded from that photo's src.
                holder.setImageByUrl(R.id.img, item.getSrc());
            }
        };
        mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mrecyclerview.setAdapter(baseRecyclerAdapter);

    }

    void loadData(String url) {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    Gson gson = new Gson();
                    // A malformed body throws here, and a null photo list makes addAll throw; both
                    // end in the catch below.
                    mbean = gson.fromJson(response, Home2Bean.class);
                    mList.clear();
                    mList.addAll(mbean.getPhotos());
                    titles.setText(mbean.getTitle());
                    // A fixed prefix followed by the raw createTime value, which is not
                    // reformatted.
                    time.setText("发布时间：" + mbean.getCreateTime());

                    // The content string is placed as-is inside a minimal HTML body and loaded
                    // with a null base URL and UTF-8 encoding.
                    webview.loadDataWithBaseURL(null, "<html><head><title> 大家好 </title></head><body><h4><p {color:#333;}>" + mbean.getContent() + "</p></h4></body></html>", "text/html", "utf-8", null);
                    baseRecyclerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }

        });
    }
}
