/*
 * Presents a frameless, full-screen sheet of share actions for one web page, whose ShareInfo
 * arrives through the fragment arguments under the key "info". getInstance builds the fragment and
 * attaches the refresh callback, onCreateView reads the ShareInfo back, and onViewCreated routes
 * the listed buttons and the root layout to a single onClick. onClick either performs a local
 * action (open in a browser, copy the link, pass it to ShareUtil, refresh, close) or picks a
 * SHARE_MEDIA platform and hands the page to ShareHelper. The sheet dismisses itself whenever the
 * fragment pauses.
 */
package cn.pritavio.loansupermarket.mvp.share;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;
import cn.pritavio.loansupermarket.utils.ShareUtil;
import cn.pritavio.loansupermarket.utils.UmengUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.third.ClipboardUtils;
import com.jess.arms.third.ToastUtils;
import com.lorvidor.share.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class WebShareDialogFragment extends AppCompatDialogFragment implements View.OnClickListener {
    /**
     * Filled in onCreateView from the arguments; stays null when no "info" entry was supplied.
     */
    private ShareInfo shareInfo;
    /**
     * Kept only as an instance field, not in the arguments, so it is set through getInstance or
     * setRefreshListener and may be null; the refresh branch checks for that.
     */
    private WebViewRefreshListener refreshListener;

    /**
     * The ShareInfo goes into the arguments as a Parcelable so the framework restores it with the
     * fragment, while the listener is attached directly to the new instance.
     */
    public static WebShareDialogFragment getInstance(ShareInfo info, WebViewRefreshListener refreshListener) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("info", info);
        WebShareDialogFragment fragment = new WebShareDialogFragment();
        fragment.setArguments(bundle);
        fragment.setRefreshListener(refreshListener);
        return fragment;
    }

    public void setRefreshListener(WebViewRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the default dialog frame, so the inflated layout supplies
        // everything that is visible.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before the content is set, which is why this comes
        // before inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // theme's.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (getArguments().containsKey("info")) {
            shareInfo = getArguments().getParcelable("info");
        }
        return inflater.inflate(R.layout.dialog_layout_web_share, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.wechatCircleBt).setOnClickListener(this);
        view.findViewById(R.id.wechatBt).setOnClickListener(this);
        view.findViewById(R.id.qqBt).setOnClickListener(this);
        view.findViewById(R.id.qzoneBt).setOnClickListener(this);
        view.findViewById(R.id.sinaBt).setOnClickListener(this);
        view.findViewById(R.id.lookInWebBt).setOnClickListener(this);
        view.findViewById(R.id.copyLinkBt).setOnClickListener(this);
        view.findViewById(R.id.moreBt).setOnClickListener(this);
        view.findViewById(R.id.refreshBt).setOnClickListener(this);
        view.findViewById(R.id.closeButton).setOnClickListener(this);
        // The root layout shares the close button's branch, so a tap on the backdrop also
        // dismisses the sheet.
        view.findViewById(R.id.rootLayout).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the VdsAgent analytics hook before any handling.
        VdsAgent.onClick(this, v);
        // Stays null for the non-platform buttons, so the sharing block after the switch runs only
        // for the five platform buttons.
        SHARE_MEDIA platform = null;
        switch (v.getId()) {
            case R.id.wechatCircleBt:
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.wechatBt:
                platform = SHARE_MEDIA.WEIXIN;
                break;
            case R.id.qqBt:
                platform = SHARE_MEDIA.QQ;
                break;
            case R.id.qzoneBt:
                platform = SHARE_MEDIA.QZONE;
                break;
            case R.id.sinaBt:
                platform = SHARE_MEDIA.SINA;
                break;
            case R.id.lookInWebBt:
                try {
                    // Any exception from parsing or starting the ACTION_VIEW intent (for example,
                    // when no app can handle it) is caught and printed, and this branch leaves the
                    // dialog open.
                    Uri uri = Uri.parse(shareInfo.getUrl());
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.copyLinkBt:
                // Copies and shows a toast only when share info exists, but dismisses either way.
                if (shareInfo != null) {
                    ClipboardUtils.copyText(shareInfo.getUrl());
                    ToastUtils.showShort("已复制到粘贴板！");
                }
                dismiss();
                break;
            case R.id.moreBt:
                // Passes the page URL to ShareUtil.shareText together with a fixed label.
                ShareUtil.shareText(getContext(),"分享",shareInfo.getUrl());
                dismiss();
                break;
            case R.id.refreshBt:
                if (refreshListener != null) {
                    // Hands the current page URL back to the host; the dialog closes whether or
                    // not a listener is set.
                    refreshListener.onRefresh(shareInfo.getUrl());
                }
                dismiss();
                break;
            case R.id.closeButton:
            case R.id.rootLayout:
                dismiss();
                break;
        }

        if (platform != null) {
            // The result callbacks are empty, so success, cancel and error from ShareHelper
            // produce no feedback in this dialog.
            ShareHelper helper = new ShareHelper(getActivity(), new ShareHelper.ShareResultListener() {
                @Override
                public void onShareOk() {

                }

                @Override
                public void onShareCancel() {

                }

                @Override
                public void onShareError(String errorMsg) {

                }
            });
            // WEIXIN_CIRCLE gets getTitle_b() as its title and a null description; every other
            // platform gets getTitle() and getDescription(). The last argument is the VEST_APP_ID
            // integer from the manifest meta-data, turned into a String by concatenating it with
            // "".
            helper.share(platform,
                    platform == SHARE_MEDIA.WEIXIN_CIRCLE ? shareInfo.getTitle_b() : shareInfo.getTitle(),
                    platform == SHARE_MEDIA.WEIXIN_CIRCLE ? null : shareInfo.getDescription(),
                    shareInfo.getCoverUrl(),
                    shareInfo.getUrl(),
                    MetaDataUtil.getAppMetaDataInt(getActivity(), "VEST_APP_ID") + "");
            // Logs a "share" event with the page title right after handing off, regardless of how
            // the share ends.
            UmengUtil.event("share",shareInfo.getTitle());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause closes the sheet whenever the host leaves the foreground, for
        // example after the browser or a share target opens.
        dismiss();
    }

    /**
     * Implemented by the host that owns the web page; the refresh button is its only caller in
     * this dialog.
     */
    public interface WebViewRefreshListener {
        void onRefresh(String url);
    }
}
