/*
 * Shows one loan product in a frameless dialog with a transparent window background. getInstance
 * packs the product into the arguments bundle, onCreate reads it back into detail, and
 * onViewCreated copies its fields into the inflated views and fills a horizontal row of tag
 * images. Tapping the close button, tapping anywhere on the root layout, pressing back or touching
 * outside the dialog all dismiss it.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;

import com.bumptech.glide.Glide;

import java.util.Arrays;

public class ProductDetailDialogFragment extends AppCompatDialogFragment {
    /**
     * Bundle key that getInstance writes and onCreate reads; both sides must use this same
     * constant.
     */
    private static final String PRODUCT_DETAIL = "productDetail";
    private ProductsBean.ListBean detail;

    /**
     * Stores the product in the arguments rather than a field, so the fragment can be rebuilt from
     * the same data when the framework recreates it.
     */
    public static ProductDetailDialogFragment getInstance(ProductsBean.ListBean detail){
        ProductDetailDialogFragment dialogFragment = new ProductDetailDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PRODUCT_DETAIL,detail);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later lifecycle method reads detail, so it has to be filled here before the view
        // is built.
        detail = getArguments().getParcelable(PRODUCT_DETAIL);
        // you may set its style here, such as
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no title bar and a transparent background, only the inflated layout's own drawing
        // is visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.product_detail,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView logoIv = (ImageView) view.findViewById(R.id.logoIv);
        TextView nameTv = (TextView) view.findViewById(R.id.nameTv);
        TextView amountTv = (TextView) view.findViewById(R.id.amountTv);

        TextView tvDescribe = (TextView) view.findViewById(R.id.tv_describe);
        TextView tvRate = (TextView) view.findViewById(R.id.tv_rate);
        TextView tvRange = (TextView) view.findViewById(R.id.tv_range);
        TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
        TextView tvExplain = (TextView) view.findViewById(R.id.tv_explain);
        TextView tvCondition = (TextView) view.findViewById(R.id.tv_condition);
        TextView tvFlow = (TextView) view.findViewById(R.id.tv_flow);
        TextView tv_rate_label = (TextView) view.findViewById(R.id.tv_rate_label);

        ImageButton closeButton = (ImageButton) view.findViewById(R.id.closeButton);
        LinearLayout rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The root layout spans the dialog, so a tap anywhere on the content closes it, not just a
        // tap on the button.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        Glide.with(getActivity()).load(detail.getIconUrl()).into(logoIv);
        nameTv.setText(detail.getProductName());

        tvDescribe.setText(detail.getSlogan());
      tvRate.setText(detail.getRateVal());
        tvRange.setText(detail.getMoneyRange());
        String period = detail.getPeriod();
        // substring(4) removes exactly the four characters of the leading label, leaving only the
        // value; a null period, or one without the label, is shown unchanged.
        if(detail.getPeriod() != null && detail.getPeriod().startsWith("贷款期限")){
            period = detail.getPeriod().substring(4);
        }
        tvDate.setText(period);
       tvExplain.setText(detail.getIntroduction());
        tvCondition.setText(detail.getApplyTerm());
        tvFlow.setText(detail.getApplyProcedure());
        // Caps the display width: 12345 shows "9999+", while 9999 shows "9999" and 0 shows "0".
        amountTv.setText(detail.getLendNumber() >= 10000 ? "9999+" : (""+detail.getLendNumber()));
        // The rate type is placed inside the parentheses of the label text.
        tv_rate_label.setText(String.format("参考利率(%s)", detail.getRateType()));

        RecyclerView tags = (RecyclerView) view.findViewById(R.id.rv_tags);
        tags.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Tag icons arrive as one comma-separated string, and each piece becomes one image URL, so
        // "a,b" gives two items.
        String[] tagIcons = detail.getTagIcons().split(",");
        CommonAdapter<String> adapterTags = new CommonAdapter<String>(getContext(), R.layout.recycler_item_tag_icon, Arrays.asList(tagIcons)) {
            @Override
            public void convert(CommonViewHolder holder, String s, int position) {
                holder.setImageUrl(R.id.iv_tag, s);
            }
        };
        tags.setAdapter(adapterTags);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs in onActivityCreated because getDialog() only returns a dialog once it has
        // been created; it lets back presses and outside taps cancel the dialog.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }
}
