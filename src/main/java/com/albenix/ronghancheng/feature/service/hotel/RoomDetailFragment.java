/*
 * Shows one room product in a dialog pinned to the bottom of the screen: an image banner with a
 * position counter, the product name and an HTML description in a WebView. newInstance stores the
 * product in the arguments, and onCreateView inflates and binds the layout, wires the close button
 * and WebView, then reads that product to fill the views. onStart runs after the dialog window
 * exists and sizes it to the full screen width and a fixed 567 dp height. The fragment must be
 * created through newInstance, because initData reads the product from the arguments.
 */
package com.albenix.ronghancheng.feature.service.hotel;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albenix.ronghancheng.R;
import com.albenix.ronghancheng.component.util.WebUtil;
import com.albenix.ronghancheng.feature.product.ProductDetailBean;
import com.albenix.ronghancheng.feature.service.hotel.adapter.RoomBannerImageLoader;
import com.github.timelineview.Utils;
import com.youth.banner.Banner;

public class RoomDetailFragment extends DialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.web_content)
    WebView webContent;
    @BindView(R.id.tv_banner)
    TextView tvBanner;

    /**
     * The product goes into the arguments under the key "bean", which initData reads back; both
     * places must use the same key.
     */
    public static RoomDetailFragment newInstance(ProductDetailBean.ProductsBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        RoomDetailFragment fragment = new RoomDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the dialog window's background before the content is built; onStart sets it
        // transparent again when it resizes the window.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated with no parent, so the root's own layout size does not size the dialog; onStart
        // sets the window size instead.
        View view = inflater.inflate(R.layout.dialog_room_detail, null);
        // Binding must come before initView and initData, since both use the bound fields.
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        ivClose.setOnClickListener(view -> dismiss());
        // The WebView is configured before initData loads the description into it, so the client
        // below sees that load.
        initWeb();
    }

    private void initWeb() {
        WebSettings webSettings = webContent.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once a page finishes, image loading is switched on if it was off, and the
                // WebView is then passed to WebUtil.imgReset.
                if(!webContent.getSettings().getLoadsImagesAutomatically()) {
                    webContent.getSettings().setLoadsImagesAutomatically(true);
                }
                WebUtil.imgReset(webContent);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link in the description opens inside this same WebView; returning true
                // tells the WebView the app handled the navigation.
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void initData() {
        final ProductDetailBean.ProductsBean bean = (ProductDetailBean.ProductsBean) this.getArguments().getSerializable("bean");
        // With a list of 4 images the counter starts at "1/4"; when the list is null the counter
        // keeps its text from the layout.
        if (bean.getImages() != null) {
            tvBanner.setText("1/" + bean.getImages().size());
        }
        banner.setImageLoader(new RoomBannerImageLoader());
        // The banner moves on every 5000 ms.
        banner.setDelayTime(5000);
        banner.setBannerStyle(0);
        banner.setImages(bean.getImages());
        banner.start();
        tvName.setText(bean.getProductName());
        // The description is loaded as an HTML string with no base URL, so relative links in it
        // have nothing to resolve against.
        webContent.loadDataWithBaseURL(null, bean.getDescription(), "text/html", "utf-8", null);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The page index starts at 0, so the third of 4 images shows "3/4".
                tvBanner.setText((i + 1) + "/" + bean.getImages().size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window is ready by then; the new attributes take
        // effect only once passed back through setAttributes.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = getResources().getDisplayMetrics().widthPixels;
        // 567 dp is turned into pixels for this screen's density, while the width is the full
        // screen width in pixels.
        windowParams.height = Utils.dpToPx(567.0F, getActivity());
        window.setAttributes(windowParams);
    }
}
