/*
 * Builds a form row from layout_item with a title, optional left and right icons, a unit label,
 * and a value field. The value field is either an editable EditText or a read-only TextView. init
 * reads the mode once from the styled attributes, and setValue, getValue and setHint route to the
 * field for that mode. A row in any other mode hides both fields, and getValue returns an empty
 * string. Edits in the EditText show or hide the clear icon and notify the
 * OnEtValueChangeListener.
 */
package cn.pritavio.loansupermarket.mvp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritavio.loansupermarket.R;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ItemLayout extends LinearLayout {

    private TextView tvValue;
    private ImageView tvMore;
    /**
     * Holds the value of attribute index 0 and never changes after init, so a row cannot switch
     * modes later.
     */
    private int action_mode;//是否不是可输入。
    private TextView tvTitle;
    private ImageView ivLeft;
    private TextView tvUnit;
    private ImageView iv_x;
    private EditText etValue;
    private OnEtValueChangeListener listener;

    /**
     * These constants are compared with action_mode and also with the input-type attribute. For
     * input type, 0 selects plain text and 1 installs the digit key listener.
     */
    public final static int INPUT = 0;
    public final static int SELECT = 1;


    public ItemLayout(Context context) {
        this(context, null);
    }

    public ItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The inflated row is added as this layout's child first, because the findViewById calls
        // below depend on it.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_item, null), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Attributes are read by numeric index, so each index must match the position of that
        // attribute in R.styleable.ItemLayout.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ItemLayout);
        action_mode = ta.getInteger(0, 1);/**是否可编辑，可编辑0，不可编辑1，默认1*/
        int item_drawable_left = ta.getResourceId(3, 0);/**左侧图片*/
        int item_drawable_right = ta.getResourceId(4, 0);/**右侧边的图片*/
        int maxLength = ta.getInt(5, 18);//最大输入字数
        int input = ta.getInt(1, 0);//输入类型 0 文本，1 数字
        int tv_value_color = ta.getResourceId(10, 0);//右侧tv的颜色
        int tv_title_color = ta.getResourceId(7, 0);//标题的颜色
        String text_title = ta.getString(6);//自定义标题
        String hint = ta.getString(2);
        String tv_value = ta.getString(9);
        String tv_unit = ta.getString(8);
        // Every value is copied into a local first, because the TypedArray must not be read after
        // recycle().
        ta.recycle();

        etValue = ((EditText) findViewById(R.id.ev_value));
        tvTitle = ((TextView) findViewById(R.id.text));
        tvValue = (TextView) findViewById(R.id.tv_value);
        tvValue = (TextView) findViewById(R.id.tv_value);
        tvMore = (ImageView) findViewById(R.id.iv_more);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        iv_x = (ImageView) findViewById(R.id.iv_x);
        tvUnit = (TextView) findViewById(R.id.tv_unit);


        // The length cap is 18 characters when the attribute is absent.
        etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        if(tv_value_color!=0){
            tvValue.setTextColor(ContextCompat.getColor(getContext(),tv_value_color));
        }
        if(tv_title_color!=0){
            tvTitle.setTextColor(ContextCompat.getColor(getContext(),tv_title_color));
        }

        if (input == INPUT) {
            etValue.setInputType(InputType.TYPE_CLASS_TEXT);
        }else if (input == SELECT) {
            // Reports number input so the soft keyboard shows digits, while the filter also lets
            // x, X, y and Y through.
            etValue.setKeyListener(new NumberKeyListener() {
                @Override
                public int getInputType() {
                    return InputType.TYPE_CLASS_NUMBER;
                }
                @Override
                protected char[] getAcceptedChars() {
                    return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0','x','X','y','Y'};
                }
            });
        }

        tvUnit.setText(tv_unit);
        tvValue.setText(tv_value == null ? "" : tv_value);
        // The arrow visibility set here is overwritten below by the mode check. In SELECT mode the
        // arrow shows even without a right drawable, and in INPUT mode it stays hidden even with
        // one.
        if (item_drawable_right != 0) {
            tvMore.setImageResource(item_drawable_right);
            tvMore.setVisibility(VISIBLE);
        } else {
            tvMore.setVisibility(GONE);
        }
        if (item_drawable_left != 0) {
            ivLeft.setImageResource(item_drawable_left);
            ivLeft.setVisibility(VISIBLE);
        } else {
            ivLeft.setVisibility(GONE);
        }

        // This is only a starting gravity. The pre-draw listener below switches it to left for
        // values that wrap.
        tvValue.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);

        etValue.setVisibility(action_mode == INPUT ? VISIBLE : GONE);
        etValue.setGravity(Gravity.RIGHT| Gravity.CENTER_VERTICAL);

        tvValue.setVisibility(action_mode == SELECT ? VISIBLE : GONE);
        tvMore.setVisibility(action_mode == SELECT ? VISIBLE : GONE);

        if (!TextUtils.isEmpty(hint) && action_mode == INPUT) {
            etValue.setHint(hint);
        } else if (!TextUtils.isEmpty(hint) && action_mode == SELECT) {
            tvValue.setHint(hint);
        }

        if (!TextUtils.isEmpty(text_title)) {
            tvTitle.setText(text_title);
        }

        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon tracks whether the field is empty, including text set through
                // setValue, since setText also triggers afterTextChanged.
                if(TextUtils.isEmpty(s)){
                    iv_x.setVisibility(GONE);
                }else{
                    iv_x.setVisibility(VISIBLE);
                }
                if(listener!=null){
                    listener.onChanged();
                }
            }
        });
        iv_x.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clearing triggers afterTextChanged, which hides this icon and notifies the
                // listener.
                etValue.setText("");
            }
        });

        tvValue.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Runs before every draw of tvValue. A value that wraps to more than one line is
                // left aligned, and a single line is right aligned. Returning true lets the draw
                // proceed.
                tvValue.setGravity(tvValue.getLineCount()>1?Gravity.LEFT:Gravity.RIGHT);
                return true;
            }
        });

    }


    public void setValue(String result) {
        switch (action_mode) {
            case INPUT:
                etValue.setText(result);
                break;
            case SELECT:
                tvValue.setText(result);
                break;
        }
    }
    /**
     * Only INPUT rows change their hint here. A SELECT row keeps the hint from XML.
     */
    public void setHint(String hint){
        if(action_mode == INPUT){
            etValue.setHint(hint);
        }
    }
    /**
     * Null or empty titles are ignored, so the previous title stays.
     */
    public void setTitle(String title) {
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
    }

    /**
     * Returns the text of the mode's field, or an empty string when that text is empty.
     */
    public String getValue() {
        String value = "";
        switch (action_mode) {
            case INPUT:
                value = TextUtils.isEmpty(etValue.getText()) ? "" : etValue.getText().toString();
                break;
            case SELECT:
                value = TextUtils.isEmpty(tvValue.getText()) ? "" : tvValue.getText().toString();
                break;
            default:
        }
        return value;
    }

    public interface OnEtValueChangeListener {
        void onChanged();
    }

    public void setTextChangeListener(OnEtValueChangeListener listener) {
        this.listener=listener;
    }

    /**
     * Zero hides the arrow. Any other id shows the arrow with that image, whatever the mode.
     */
    public void setRightDrawble(@DrawableRes int drawbleId) {
        if(drawbleId!=0){
            tvMore.setImageResource(drawbleId);
            tvMore.setVisibility(VISIBLE);
        }else{
            tvMore.setVisibility(GONE);
        }
    }

    public void setValueClick(OnClickListener listener) {
        tvValue.setOnClickListener(listener);
    }

    public String getTitle() {
        String title=tvTitle.getText().toString();
        return TextUtils.isEmpty(title)?"":title;
    }

    /**
     * Replaces any earlier key listener with one that accepts only the ten digits, so the letters
     * allowed by input type 1 are no longer accepted.
     */
    public void setInputNumber() {
        etValue.setKeyListener(new NumberKeyListener() {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;
            }
            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
            }
        });
    }
}
