/*
 * Shows an agreement record fetched through AccountViewModel in a WebView. initView requests the
 * record, and the observer puts its title in the top bar and hands its HTML content to
 * webViewSetting. That method configures the WebView and loads the markup after getNewContent has
 * rewritten every img tag to fit the screen width.
 */
package com.pridavel.video.ui.me.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.callezo.framework.base.BaseActivity;
import com.pridavel.video.R;
import com.pridavel.video.databinding.ActivityAboutBinding;
import com.pridavel.video.ui.account.bean.AgreementBean;
import com.pridavel.video.ui.account.viewmodel.AccountViewModel;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, AccountViewModel> {


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        topBar.setCenterText("关于");
        // The fixed title set above is replaced by the fetched title once the observer below
        // receives data.
        mViewModel.getAgreement(4);
        mViewModel.agreementBeanMutableLiveData.observe(this, new Observer<AgreementBean>() {
            @Override
            public void onChanged(AgreementBean agreementResultBean) {
                topBar.setCenterText(agreementResultBean.getTitle());

                webViewSetting(agreementResultBean.getContent());
            }
        });
    }

    private void webViewSetting(String url) {

        mBinding.webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                // Links are loaded in this same WebView; the return value is whatever the default
                // WebViewClient gives.
                view.loadUrl(s);
                return super.shouldOverrideUrlLoading(view, s);
            }
        });
        WebSettings webSettings = mBinding.webview.getSettings();
        //参数配置
        webSettings.setJavaScriptEnabled(true);//是否支持JS
        webSettings.setDomStorageEnabled(true);//设置DomStorage存储模式
        mBinding.webview.getSettings().setDefaultTextEncodingName("utf-8");//设置编码格式

        // The parameter holds HTML markup, not an address, and it is loaded with no base URL, so
        // relative links in the content have no site to resolve against.
        mBinding.webview.loadDataWithBaseURL(null, getNewContent(url), "text/html", "UTF-8", null);

    }

    /**
     * Parses the HTML with Jsoup, sets width="100%" and height="auto" on each img, and returns the
     * whole re-serialized document. For example, <img src=a.png> comes back as <img src="a.png"
     * width="100%" height="auto"> inside the html, head and body wrappers that Jsoup adds.
     */
    public static String getNewContent(String htmltext) {

        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {

            element.attr("width", "100%").attr("height", "auto");
        }

        return doc.toString();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_about;

    }
}
