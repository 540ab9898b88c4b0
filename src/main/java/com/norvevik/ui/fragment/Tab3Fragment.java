/*
 * Builds a news tab page once. On the first initData it sets the title bar, makes two child pages,
 * hands them to the pager and lets the tabs follow the pager. Later calls find the flag cleared
 * and leave the kept views as they are.
 */
package com.norvevik.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.adapter.FragmentAdapter;
import com.norvevik.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * News and rules in two tabs: TabStrip1Fragment lists the news, TabStrip2Fragment opens the rules.
 */
public class Tab3Fragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.pager)
    ViewPager mPager;

    @Override
    protected View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_tab3, null);
    }

    @Override
    public void initData() {
        if (isFirstLoad()) {
            setFirstLoad(false);
            setTitle();
            mImgvForLeft.setVisibility(View.INVISIBLE);
            mTvForTitle.setText("资讯");

            TabStrip1Fragment news = new TabStrip1Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("DATA", "http://sports.fcaimao.com/interface.do?fn=3001&limit=20");
            news.setArguments(bundle);
            List<Fragment> list = new ArrayList<>();
            list.add(news);
            list.add(new TabStrip2Fragment());
            // The child fragment manager makes the two pages belong to this fragment rather than
            // to the activity.
            mPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), list));
            mTabs.setupWithViewPager(mPager);
            // Tabs exist only after setupWithViewPager, and FragmentAdapter gives no titles, so
            // the labels are set here by index.
            mTabs.getTabAt(0).setText("资讯");
            mTabs.getTabAt(1).setText("玩法规则");
        }
    }
}
