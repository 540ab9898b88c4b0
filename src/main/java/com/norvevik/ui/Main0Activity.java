/*
 * Main screen that pages between five fragments in a viewpager driven by a bottom navigation bar.
 * initData fills the fragment list, installs the navigation listener and then sets the pager
 * adapter over that list. Each menu id maps to a fixed pager index, so the list order in initData
 * must match those indexes. The back key uses a two-press exit guarded by a timestamp field. A
 * nested helper checks whether a given package is installed.
 */
package com.norvevik.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;

import com.norvevik.R;
import com.norvevik.adapter.FragmentAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.ui.fragment.Tab1Fragment;
import com.norvevik.ui.fragment.Tab2Fragment;
import com.norvevik.ui.fragment.Tab2mFragment;
import com.norvevik.ui.fragment.Tab3Fragment;
import com.norvevik.ui.fragment.TabminFragment;
import com.norvevik.utils.BottomNavigationViewHelper;
import com.norvevik.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class Main0Activity extends BaseActivity {


    @BindView(R.id.bottom_navigation)
    BottomNavigationView mbom;



    @BindView(R.id.viewMain)
    NoScrollViewPager mviewpager;


    /**
     * Holds the pages in pager order; index 0 is Tab1Fragment and index 4 is TabminFragment.
     */
    private ArrayList<Fragment> mlist;
    /**
     * Created empty in initData and never filled here.
     */
    private ArrayList<String> mtitles;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main0;
    }

    @Override
    public void initData() {
        mlist = new ArrayList<>();
        mtitles = new ArrayList<>();
        // Insertion order fixes each page's index: 0 Tab1Fragment, 1 Tab3Fragment, 2
        // Tab2mFragment, 3 Tab2Fragment, 4 TabminFragment.
        mlist.add(new Tab1Fragment());
        mlist.add(new Tab3Fragment());
        mlist.add(new Tab2mFragment());
        mlist.add(new Tab2Fragment());
        mlist.add(new TabminFragment());
        BottomNavigationViewHelper.disableShiftMode(mbom);
        mbom.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Menu ids map to pages as follows: item_home to 0, item_discovery to 2,
                // item_refund to 3 and item_test to 4.
                switch (item.getItemId()) {
                    case R.id.item_discovery:
                        mviewpager.setCurrentItem(2);
                        item.setChecked(true);
                        break;
                    case R.id.item_home:
                        mviewpager.setCurrentItem(0);
                        item.setChecked(true);
                        break;
                    case R.id.item_refund:
                        mviewpager.setCurrentItem(3);
                        item.setChecked(true);
                        break;
                    case R.id.item_test:
                        mviewpager.setCurrentItem(4);
                        item.setChecked(true);
                        break;
                }
                // Returning false tells BottomNavigationView not to mark the item selected on its
                // own, so the setChecked calls above do the highlighting.
                return false;
            }
        });
        // The adapter is built after all five fragments are added, so it sees the full list.
        mviewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mlist));
    }

    /**
     * Starts at 0, so the first back press always falls into the toast branch, since the current
     * time is far past 2000 ms.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 2000 ms exit. Example: a press at 10000 shows the toast and
            // stores 10000; a press at 11500 gives 1500, which is not over 2000, so the app exits;
            // a press at 12500 instead gives 2500 and shows the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            // Returning true consumes the back key, so the default back handling never runs.
            return true;
        }
        // Other keys, such as volume, keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds a confirm dialog titled with the app name; the positive button finishes this
     * activity, and the negative button only closes the dialog.
     */
    private void quitApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);// 创建对话框
        builder.setIcon(R.mipmap.logo);// 设置图标
        builder.setTitle("提示");// 设置标题
        builder.setMessage("您确定要退出" + getString(R.string.app_name) + "吗？");// 设置内容
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {// 设置确定按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 退出
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {// 设置取消按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // 显示对话框
        builder.show();
    }



    public static class Avilible {

        /**
         * Collects the package name of every installed package and returns whether packageName is
         * among them. A null package list yields an empty name list, so the result is false. Each
         * call rescans all packages, so its cost grows with the number installed.
         */
        public static boolean isAvilible(Context context, String packageName) {
            final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
            List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
            // 从pinfo中将包名字逐一取出，压入pName list中
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    String pn = pinfo.get(i).packageName;
                    pName.add(pn);
                }
            }
            return pName.contains(packageName);// 判断pName中是否有目标程序的包名，有TRUE，没有FALSE
        }
    }
}
