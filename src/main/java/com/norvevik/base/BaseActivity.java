package com.norvevik.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvevik.R;

/**
 * Sets the layout from getContentViewId, binds its views and then runs initData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected TextView mTvForTitle;

    public abstract int getContentViewId();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Finds the title bar of the layout; its left button closes the screen.
     */
    public void setTitle() {
        mTvForTitle = findViewById(R.id.common_title_tv);
        findViewById(R.id.common_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
