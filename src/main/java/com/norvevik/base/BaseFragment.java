/*
 * A fragment base: onAttach keeps the context for gotoAct, and onCreateView hands back one kept
 * root view with its fields bound. The isFirstLoad flag lets subclasses run one-time setup in
 * initData. setTitle reads the title views from that root, so it only works after onCreateView has
 * built it.
 */
package com.norvevik.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvevik.R;

/**
 * Builds its view once with initView and keeps it, so a page that the pager drops and brings back
 * shows the same views and lists. initData runs each time the view is shown again.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected View mRootView;
    protected TextView mTvForTitle;
    protected ImageView mImgvForLeft;
    private boolean isFirstLoad = true;

    protected abstract View initView(LayoutInflater inflater);

    public abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the kept view may still sit in the container it was shown in before. A
        // view may have only one parent, so it is removed first, or adding it again would throw.
        if (mRootView == null) {
            mRootView = initView(inflater);
            ButterKnife.bind(this, mRootView);
        } else if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        initData();
        return mRootView;
    }

    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        isFirstLoad = firstLoad;
    }

    /**
     * Needs mRootView, so call it from initData or later, not before onCreateView.
     */
    public void setTitle() {
        mTvForTitle = mRootView.findViewById(R.id.common_title_tv);
        mImgvForLeft = mRootView.findViewById(R.id.common_title_left);
    }

    public void gotoAct(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void gotoAct(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
