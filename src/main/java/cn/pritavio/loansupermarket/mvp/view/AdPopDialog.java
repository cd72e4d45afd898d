/*
 * Shows an advertisement image in a dialog styled by R.style.dialog and sized to 80% of the screen
 * in each dimension, with a close button that dismisses it. The caller creates the dialog, then
 * passes an item to setAdItem, which loads that item's image into the image view with Glide. A
 * listener set through setItemClickListener receives the item when the image is tapped. Tapping
 * the image does not dismiss the dialog.
 */
package cn.pritavio.loansupermarket.mvp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.entity.AdData;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class AdPopDialog extends Dialog {
    /**
     * Kept so setAdItem can hand it to Glide after construction.
     */
    private Context context;

    private ImageView adImageView;
    /**
     * Null until setAdItem runs, so taps on the image before then are ignored.
     */
    private AdData.AdItem advertItem;
    private AdPopListener listener;

    public void setItemClickListener(AdPopListener listener) {
        this.listener = listener;
    }

    public interface AdPopListener {
        void onAdItemClicked(AdData.AdItem item);
    }

    public AdPopDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        View view = View.inflate(this.context, R.layout.diglog_ad_pop, null);
        setContentView(view);
        ImageView closeButton = (ImageView) view.findViewById(R.id.closeButton);
        adImageView = (ImageView) view.findViewById(R.id.adImageView);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        adImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Both checks must pass, otherwise the tap does nothing and the dialog stays open.
                if (advertItem != null && listener != null) {
                    listener.onAdItemClicked(advertItem);
                }
            }
        });
        // Runs after setContentView, so the window attributes apply to the inflated layout. On a
        // 1080 x 1920 screen the window becomes 864 x 1536 pixels.
        setDialogWidth(this, context, 20);
    }

    public void setAdItem(AdData.AdItem advertItem){
        // The item must be non-null, because its material URL is read at once. Calling again
        // replaces both the stored item and the shown image.
        this.advertItem = advertItem;
        Glide.with(context).load(this.advertItem.getMaterialUrl()).into(adImageView);
    }

    /**
     * 将对话框设为屏幕宽高的80%并居中显示
     *
     * @param dialog
     *            对话框
     * @param Context
     *            ，上下文对象
     * @param   Diographic_width
     *          未使用
     *
     */
    private static void setDialogWidth(Dialog dialog, Context context, int Diographic_width) {
        Window dialogWindow = dialog.getWindow();
        // With a null context the window keeps the size given by its style.
        if (context != null) {
            Resources resources = context.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (screenWidth * 0.8);
            lp.height = (int) (screenHeight * 0.8);
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        }
    }
}
