/*
 * Feedback form screen with a text box, a submit button and a web view. Submit is wired through
 * the generated binding and accepts only non-blank text: it shows a success toast and closes the
 * screen, otherwise it prompts for input. The screen also shares the player back and pause
 * handling used by the video screen.
 */
package com.norvevik.ui.activity;

import android.webkit.WebView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvevik.R;
import com.norvevik.base.BaseActivity;
import com.norvevik.utils.StringUtil;
import com.norvevik.utils.ToastUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class Feedback extends BaseActivity {


    @BindView(R.id.edit_feekback)
    EditText text;

    /**
     * An HTML snippet with one paragraph and a stylesheet scoped to post_edit_container. Sizes use
     * vw units, which scale with viewport width; for example, 4.2vw on a 360 px wide viewport is
     * 360 × 0.042 ≈ 15.1 px.
     */
    String body="<div id=\"post_edit_container\"><p>NBA风骚传球大合辑</p></div>\n" +
        "  <style>\n" +
        "    *{\n" +
        "      margin: 0;\n" +
        "      padding: 0;\n" +
        "      font-family: PingFangSC-Regular,\"Source Han Sans CN\",sans-serif;;\n" +
        "      box-sizing: border-box;\n" +
        "      -webkit-font-smoothing: antialiased;\n" +
        "      -moz-osx-font-smoothing: grayscale;\n" +
        "      text-rendering: optimizeLegibility;\n" +
        "      -ms-text-size-adjust: 100%;\n" +
        "      -webkit-text-size-adjust: 100%;\n" +
        "    }\n" +
        "\n" +
        "\n" +
        "    #post_edit_container{\n" +
        "      padding: 3vw;\n" +
        "      color:#4a4a4a !important;\n" +
        "      font-size:4vw;\n" +
        "      word-break: break-word;\n" +
        "      // text-align:justify;\n" +
        "    }\n" +
        "\n" +
        "    #post_edit_container h1{\n" +
        "      font-size:6vw !important;\n" +
        "      // margin:1vh 0;\n" +
        "      font-weight: 700 !important;\n" +
        "    }\n" +
        "    #post_edit_container h2{\n" +
        "      font-size:5.5vw !important;\n" +
        "      // margin:1vh 0;\n" +
        "      font-weight: 600 !important;\n" +
        "    }\n" +
        "    #post_edit_container h3{\n" +
        "      font-size:5vw !important;\n" +
        "      // margin:1vh 0;\n" +
        "      font-weight: 500 !important;\n" +
        "    }\n" +
        "    #post_edit_container h4{\n" +
        "      font-size:4.5vw !important;\n" +
        "      // margin:1vh 0;\n" +
        "      font-weight: 400 !important;\n" +
        "    }\n" +
        "    #post_edit_container h5{\n" +
        "      font-size:4.2vw !important;\n" +
        "      // margin:1vh 0;\n" +
        "      font-weight: 400 !important;\n" +
        "    }\n" +
        "\n" +
        "    #post_edit_container p{\n" +
        "      margin: 2.5vw 0;\n" +
        "      color:#4a4a4a !important;\n" +
        "    }\n" +
        "\n" +
        "    #post_edit_container p,#post_edit_container div,#post_edit_container span{\n" +
        "      font-size:4.2vw!important;\n" +
        "      word-break: break-word!important;\n" +
        "      text-align:justify;\n" +
        "      background:none!important;\n" +
        "      // font-weight: 400 !important;\n" +
        "      // letter-spacing: 1px;\n" +
        "      line-height: 160%;\n" +
        "    }\n" +
        "\n" +
        "    #post_edit_container img{\n" +
        "      width:98%!important;margin:0 1%!important;\n" +
        "    }\n" +
        "\n" +
        "    #post_edit_container li {\n" +
        "      list-style: none;\n" +
        "    }\n" +
        "\n" +
        "    #post_edit_container a {\n" +
        "      text-decoration: none;\n" +
        "      color:#4a4a4a !important;\n" +
        "    }\n" +
        "    #post_edit_container video{\n" +
        "      width:89vw;\n" +
        "      margin:2vw 0;\n" +
        "      height:50vw;\n" +
        "      background: rgba(0,0,0,0.1);\n" +
        "    }\n" +
        "\n" +
        "    #post_edit_container .ql-align-center{\n" +
        "      text-align: center;\n" +
        "    }\n" +
        "\n" +
        "    #post_edit_container strong{\n" +
        "      font-weight: 600 !important;\n" +
        "    }\n" +
        "  </style>";
    /**
     * Bound by id in the generated binding, alongside the text box.
     */
    @BindView(R.id.webView)
    WebView webview;
    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }


    /**
     * The generated binding connects this method to the submit view through a debouncing listener.
     */
    @OnClick(R.id.txt_affirm)
    void onClick(){
        // Trimming comes first, so input made only of spaces turns into an empty string before the
        // check.
        if (StringUtil.isNotEmpty(text.getText().toString().trim())){
            ToastUtil.TextToast("提交成功！");
            // Closing the screen only after the toast means the message still shows over the
            // previous screen.
            finish();
        }else {
            ToastUtil.TextToast("请输入反馈信息！");
        }
    }



    /**
     * A fixed headline string kept as a field.
     */
    String title = "富力官方：德比后一球迷遭围攻，警方正调查取证";
    @Override
    public void initData() {
        setTitle();
        mTvForTitle.setText("反馈信息");
    }



    @Override
    public void onBackPressed() {
        // Returning early keeps the screen open when the player consumes the press.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when this screen loses the foreground.
        JCVideoPlayer.releaseAllVideos();
    }


}
