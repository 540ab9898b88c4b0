/*
 * Lists the draw history of one lottery: initData reads the name, id and URL extras, sets up a row
 * adapter over mList, then fetches the URL and fills mList from the parsed TestBean. The adapter
 * and the callback share mList, so refilling it and calling notifyDataSetChanged is all the
 * refresh needs. The callback runs on the main thread, so the list is touched on the UI thread.
 * Tapping a row opens LotteryDetailsActivity with that draw.
 */
package com.norvevik.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.bean.TestBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;

/**
 * Draw history of a five-number game (排列五 52, 11选5 54), started with the extras of
 * DetilActivity7.
 */
public class DetilActivity5 extends BaseActivity {
	private String name;
	private String id;

	private ArrayList<TestBean.DataBean.ListBean> mList;
	private BaseRecyclerAdapter<TestBean.DataBean.ListBean> baseRecyclerAdapter;

	@BindView(R.id.mrecyclerview)
	RecyclerView mrecyclerview;

	@Override
	public int getContentViewId() {
		return R.layout.activity_detil;
	}

	@Override
	public void initData() {
		// setTitle assigns mTvForTitle, so it must run before the title text is set.
		setTitle();
		// The activity must be started with extras, or getExtras returns null here.
		name = getIntent().getExtras().getString(DetilActivity7.NAME);
		id = getIntent().getExtras().getString(DetilActivity7.ID);
		mTvForTitle.setText(name + "开奖号码");

		mList = new ArrayList<>();
		baseRecyclerAdapter = new BaseRecyclerAdapter<TestBean.DataBean.ListBean>(this, mList, R.layout.adapter_lottery5) {
			@Override
			public void convert(BaseRecyclerHolder holder, TestBean.DataBean.ListBean item, int position,
								boolean isScrolling) {
				holder.setImageResource(R.id.icon, id.equals("52") ? R.mipmap.pl5_3 : R.mipmap.hb11_3);
				holder.setText(R.id.txt_title, name);
				holder.setText(R.id.txt_expect, item.getPid() + "期");
				holder.setText(R.id.txt_open_time, item.getAtime());
				// Always five slots: "1,2,3" gives 1, 2, 3, null, null, and a sixth number is
				// dropped.
				String[] codes = Arrays.copyOf(item.getAcode().split(","), 5);
				holder.setTexts(R.id.adapter_item3_text1, codes[0]);
				holder.setTexts(R.id.adapter_item3_text2, codes[1]);
				holder.setTexts(R.id.adapter_item3_text3, codes[2]);
				holder.setTexts(R.id.adapter_item3_text4, codes[3]);
				holder.setTexts(R.id.adapter_item3_text5, codes[4]);
			}
		};
		mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
		mrecyclerview.setAdapter(baseRecyclerAdapter);
		baseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerView parent, View view, int position) {
				TestBean.DataBean.ListBean item = mList.get(position);
				LotteryDetailsActivity.show(DetilActivity5.this, name, item.getPid(), item.getAtime(), item.getAcode(), id);
			}
		});

		OkHttpUtils.okHttpGet(getIntent().getExtras().getString(DetilActivity7.URL), new CallBackUtil.CallBackString() {
			@Override
			public void onFailure(Call call, Exception e) {
				ToastUtil.TextToast("获取数据失败，请重新获取");
			}

			@Override
			public void onResponse(String response) {
				try {
					TestBean bean = new Gson().fromJson(response, TestBean.class);
					// Clearing first means a repeated response replaces the rows instead of adding
					// to them.
					mList.clear();
					mList.addAll(bean.getData().getList());
					baseRecyclerAdapter.notifyDataSetChanged();
				} catch (Exception e) {
					// Bad JSON or a missing data or list key ends here with the same toast as a
					// network failure.
					ToastUtil.TextToast("获取数据失败，请重新获取");
					e.printStackTrace();
				}
			}
		});
	}
}
