/*
 * Lists draw results fetched from a URL passed in by the launcher. show packs the URL, name and id
 * into an Intent, and initData reads them back, sets the title, builds the empty list and adapter,
 * and then starts the GET request. On a good response the JSON becomes a TestBean whose list
 * replaces the rows. Tapping a row opens LotteryDetailsActivity with that row's fields and the id
 * passed in here.
 */
package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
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

public class DetilActivity7 extends BaseActivity {
	public static final String URL = "URL";
	public static final String NAME = "NAME";
	public static final String ID = "ID";
	private String name;
	private String url;
	private String id;

	/**
	 * Shared between the adapter and the response handler; the adapter renders exactly this list,
	 * so it must be mutated in place, not replaced.
	 */
	private ArrayList<TestBean.DataBean.ListBean> mList;
	private TestBean mbean;
	private BaseRecyclerAdapter<TestBean.DataBean.ListBean> baseRecyclerAdapter;


	public static void show(Context context, String url, String name, String id) {
		Intent intent = new Intent(context, DetilActivity7.class);
		intent.putExtra(URL, url);
		intent.putExtra(NAME, name);
		intent.putExtra(ID, id);
		context.startActivity(intent);
	}


	@Override
	public int getContentViewId() {
		return R.layout.activity_detil;
	}


	@BindView(R.id.mrecyclerview)
	RecyclerView mrecyclerview;

	@Override
	public void initData() {
		setTitle();
		name = getIntent().getExtras().getString(NAME);
		url = getIntent().getExtras().getString(URL);
		id = getIntent().getExtras().getString(ID);

		// The screen title is the passed name followed by a fixed suffix.
		mTvForTitle.setText(name + "开奖号码");

		// jiazai must run before urlQingQiu, because the response handler clears and refills mList
		// and notifies the adapter that jiazai creates.
		jiazai();
		urlQingQiu();
	}


	private void jiazai() {
		mList = new ArrayList<>();
		baseRecyclerAdapter = new BaseRecyclerAdapter<TestBean.DataBean.ListBean>(this, mList, R.layout.adapter_item_recy7) {
			@Override
			public void convert(BaseRecyclerHolder holder, TestBean.DataBean.ListBean item, int position,
												 boolean isScrolling) {
				// The issue label is the pid followed by a fixed character.
				holder.setText(R.id.txt_expect, item.getPid() + "期");
				holder.setText(R.id.txt_open_time, item.getAtime());
				// The code string fills up to seven boxes. Example: "3,8,12,19,24,30,7" puts "3" in
				// the first box and "7" in the seventh. Extra parts are ignored, and boxes without
				// a part stay blank.
				String[] codes = Arrays.copyOf(item.getAcode().split(","), 7);
				holder.setTexts(R.id.adapter_item3_text1, codes[0]);
				holder.setTexts(R.id.adapter_item3_text2, codes[1]);
				holder.setTexts(R.id.adapter_item3_text3, codes[2]);
				holder.setTexts(R.id.adapter_item3_text4, codes[3]);
				holder.setTexts(R.id.adapter_item3_text5, codes[4]);
				holder.setTexts(R.id.adapter_item3_text6, codes[5]);
				holder.setTexts(R.id.adapter_item3_text7, codes[6]);


			}
		};
		mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
		mrecyclerview.setAdapter(baseRecyclerAdapter);

		baseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(RecyclerView parent, View view, int position) {
				// Position indexes mList directly, which is valid because the adapter renders that
				// same list.
				LotteryDetailsActivity.show(DetilActivity7.this,
						name,
						mList.get(position).getPid(),
						mList.get(position).getAtime(),
						mList.get(position).getAcode(),
						id
				);

			}
		});
	}


	private void urlQingQiu() {
		OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
			@Override
			public void onFailure(Call call, Exception e) {
				// On failure only a toast is shown, and any rows already loaded stay on screen.
				ToastUtil.TextToast("获取数据失败，请重新获取");
			}

			@Override
			public void onResponse(String response) {
				try {
					Gson gson = new Gson();
					mbean = gson.fromJson(response, TestBean.class);
					// Clearing before adding makes each response replace the rows instead of
					// appending, so a repeated request does not duplicate entries.
					mList.clear();
					mList.addAll(mbean.getData().getList());
					baseRecyclerAdapter.notifyDataSetChanged();
				} catch (Exception e) {
					ToastUtil.TextToast("获取数据失败，请重新获取");
					e.printStackTrace();
				}
			}
		});
	}


}
