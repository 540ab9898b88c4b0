/*
 * Shows a settings-style screen whose five rows all go through one onClick, chosen by view id. Two
 * rows open other activities, two show fixed toasts, and one asks for confirmation before ending
 * the process. Clicks reach onClick through TabminFragment_ViewBinding, and initData does nothing
 * here.
 */
package com.norvevik.ui.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.norvevik.R;
import com.norvevik.base.BaseFragment;
import com.norvevik.ui.activity.Feedback;
import com.norvevik.ui.activity.WafaActivity;
import com.norvevik.utils.ToastUtil;

public class TabminFragment extends BaseFragment {
    private View mRootView;

    @Override
    protected View initView(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.fragment_tabmin, null);
        return mRootView;
    }

    /**
     * Only ids listed in the annotation get a listener. A new row needs its id added here and a
     * case below; otherwise its clicks are never delivered, or they fall into default and are
     * ignored.
     */
    @OnClick({R.id.lay_feedback, R.id.lay_about, R.id.lay_build, R.id.lay_clean_cache,R.id.tuichu})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_feedback:
                gotoAct(Feedback.class);
                break;
            case R.id.lay_about:
                gotoAct(WafaActivity.class);
                break;
            case R.id.lay_build:
                ToastUtil.TextToast("已经是最新版本");
                break;
            case R.id.lay_clean_cache:
                ToastUtil.TextToast("缓存清除成功");
                break;
            case R.id.tuichu:
                quitApp();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {


    }

    private void quitApp() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext, R.style.dialog);
        dialog.setIcon(R.mipmap.logo);
        dialog.setTitle("提示");
        dialog.setMessage("您确定要退出" + getString(R.string.app_name) + "吗？");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Confirming ends the whole process, not just this screen.
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        // The empty listener means cancel only closes the dialog, which AlertDialog buttons do on
        // their own.
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.show();
    }
}
