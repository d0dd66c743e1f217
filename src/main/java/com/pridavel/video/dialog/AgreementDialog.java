/*
 * Shows a full-screen agreement with a title over a WebView that renders caller-supplied HTML,
 * plus agree and cancel buttons. The constructor builds everything and passes the HTML through
 * getNewContent so images fit the screen width. The listener is read only when a button is tapped,
 * so it can be set at any time before then.
 */
package com.pridavel.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.pridavel.video.R;
import com.pridavel.video.databinding.DialogAgreementBinding;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class AgreementDialog extends Dialog {
    private DialogAgreementBinding binding;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public AgreementDialog(Context context, String title, String content) {
        super(context);
        // Inflated without a parent, then bound with DataBindingUtil, so binding refers to these
        // same on-screen views.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_agreement, null);
        setContentView(dialogView);
        binding = DataBindingUtil.bind(dialogView);
        binding.tvAgreementTitle.setText(title);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        binding.webview.getSettings().setDefaultTextEncodingName("utf-8");
        binding.webview.loadDataWithBaseURL(null, getNewContent(content), "text/html", "UTF-8", null);

        // Each button calls the listener first and dismisses after; with no listener set, a tap
        // only closes the dialog.
        binding.tvAgree.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.onAgree();
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.refuse();
            dismiss();
        });
    }

    /**
     * Parses the HTML with Jsoup and sets width=100% and height=auto on every img, overwriting any
     * sizes already there. Jsoup returns a whole document, so a bare fragment such as <img
     * src="a.png"> comes back wrapped in html, head and body tags, with the img carrying both new
     * attributes.
     */
    public static String getNewContent(String htmlText) { //让图片自适应手机屏幕宽度
        Document doc = Jsoup.parse(htmlText);
        Elements eles = doc.getElementsByTag("img");
        for (Element e : eles) {
            e.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    @Override
    public void show() {
        // Attributes are set after super.show(); MATCH_PARENT in both directions with zero decor
        // padding makes the dialog cover the screen.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#50000000")));
        getWindow().setWindowAnimations(R.style.AnimBottom);
        getWindow().setGravity(Gravity.CENTER);
        setCancelable(true);
    }

    public interface OnClickListener {

        void onAgree();

        void refuse();
    }
}
