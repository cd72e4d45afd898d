/*
 * Shows a frameless dialog with share targets for a ShareInfoBean passed in through the arguments.
 * onCreateView reads the bean, and onViewCreated routes every button to onClick. onClick maps the
 * button to a SHARE_MEDIA target and hands the title, description, cover and link to ShareHelper.
 * A caller can register an OnShareResultListener to hear of a successful share. The listener is
 * cleared in onDestroyView, and the dialog dismisses itself in onPause.
 */
package cn.pritavio.loansupermarket.mvp.ui.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.entity.share.ShareInfoBean;
import cn.pritavio.loansupermarket.utils.CommUtils;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.third.ToastUtils;
import com.lorvidor.share.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialogFragment extends AppCompatDialogFragment implements View.OnClickListener {



    private ShareInfoBean shareInfo ;

    /**
     * Create the dialog through this factory, because onCreateView reads getArguments() without a
     * null check.
     */
    public static ShareDialogFragment getInstance(ShareInfoBean shareInfo) {
        Bundle args = new Bundle();
        args.putParcelable("info",shareInfo);
        ShareDialogFragment fragment = new ShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame plus the transparent window background set in onCreateView leaves only the
        // inflated layout visible.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Without "info", shareInfo stays null and onClick returns early for every button,
        // including the close area.
        if(getArguments().containsKey("info")){
            shareInfo = getArguments().getParcelable("info");
        }
        return inflater.inflate(R.layout.dialog_layout_share, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.wechatCircleBt).setOnClickListener(this);
        view.findViewById(R.id.wechatBt).setOnClickListener(this);
        view.findViewById(R.id.qqBt).setOnClickListener(this);
        view.findViewById(R.id.qzoneBt).setOnClickListener(this);
        view.findViewById(R.id.sinaBt).setOnClickListener(this);
        view.findViewById(R.id.moreBt).setOnClickListener(this);
        // The root layout takes taps around the buttons and closes the dialog, acting as the
        // outside area of the dialog.
        view.findViewById(R.id.rootLayout).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set after the activity is created, so both the back press and an outside touch cancel
        // the dialog.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        if(shareInfo==null){
            return;
        }
        // Stays null for "more" and the close area, so those cases skip the ShareHelper call
        // below.
        SHARE_MEDIA platform = null;
        switch (v.getId()){
            case R.id.wechatCircleBt:{//微信朋友圈
                platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            }
            case R.id.wechatBt:{//微信好友
                platform = SHARE_MEDIA.WEIXIN;
                break;
            }
            case R.id.qqBt:{//QQ好友
                platform = SHARE_MEDIA.QQ;
                break;
            }
            case R.id.qzoneBt:{//QQ空间
                platform = SHARE_MEDIA.QZONE;
                break;
            }
            case R.id.sinaBt:{//微博
                platform = SHARE_MEDIA.SINA;
                break;
            }
            case R.id.moreBt:{//更多
                // Shares the app link text through CommUtils instead of ShareHelper, so the result
                // listener is not called for this path.
                CommUtils.shareText(getActivity(),"分享",getString(R.string.share_app_url));
                dismiss();
                break;
            }
            case R.id.rootLayout:{//外部 关闭
                dismiss();
                break;
            }
        }
        if(platform!=null){
            final OnShareResultListener resultListener = onShareResultListener;
            // WEIXIN_CIRCLE gets getTitle_b and no description, while the other targets get
            // getTitle and getDescription; the last argument is the VEST_APP_ID metadata int
            // turned into a string.
            new ShareHelper(getActivity(), new ShareHelper.ShareResultListener() {
                @Override public void onShareOk() {
                    // The listener is taken when the share starts, so a result that arrives after
                    // the view is gone still reaches the caller.
                    if(resultListener!=null){
                        resultListener.onSuccess();
                    }
                }
                @Override public void onShareError(String errorMsg) {
                }

                @Override public void onShareCancel() {
                   ToastUtils.showShort("您取消了分享");
                }
            }).share(platform,
                    platform == SHARE_MEDIA.WEIXIN_CIRCLE?shareInfo.getTitle_b():shareInfo.getTitle(),
                    platform == SHARE_MEDIA.WEIXIN_CIRCLE?null:shareInfo.getDescription(),
                    shareInfo.getCoverUrl(),
                    shareInfo.getUrl(),
                    MetaDataUtil.getAppMetaDataInt(getActivity(), "VEST_APP_ID")+"");
        }
    }

    /**
     * Set by the caller after creation; null means successes are simply not reported.
     */
    private OnShareResultListener onShareResultListener ;
    public void setOnShareResultListener(OnShareResultListener onShareResultListener){
        this.onShareResultListener = onShareResultListener;
    }
    @Override
    public void onPause() {
        super.onPause();
        // Any pause closes the dialog, so it never remains showing once the user has left the
        // screen.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference stops the fragment from holding the caller after its view is
        // gone; a share started earlier still reports through the copy it captured.
        onShareResultListener = null;
    }

    public interface OnShareResultListener{
        void onSuccess();
    }
}
