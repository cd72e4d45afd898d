/*
 * Builds a form row with a title on the left and a value on the right, in one of two modes chosen
 * by the myxy_action_mode attribute: INPUT shows an editable field, and SELECT shows a clickable
 * text with a right-hand icon. init inflates the layout, reads the styled attributes and wires the
 * views. Later calls go through action_mode, so setValue and getValue reach the view of the
 * current mode. Text edits toggle a clear icon and notify one optional listener.
 */
package myxy.melomobile.cn.miyou.widgets;

import android.content.Context;
import android.content.res.TypedArray;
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

import myxy.melomobile.cn.miyou.R;

/**
 * The constructors all end in init, so every view field is set before any public method runs.
 */
public class ItemLayout extends LinearLayout {
    private TextView tvTitle, tvValue, tvUnit;
    private EditText etValue;
    private ImageView ivMore, ivLeft,iv_x;

    /**
     * Read once in init, defaulting to SELECT; no setter changes it. A value other than INPUT or
     * SELECT hides both value views, and then setValue does nothing and getValue returns "".
     */
    private int action_mode;
    public static final int INPUT = 0;
    public static final int SELECT = 1;

    private OnEtValueChangeListener listener;

    public ItemLayout(Context context) {
        this(context, null);
    }

    public ItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        init(attrs);

    }

    /**
     * The attributes must be read before ta.recycle(). The views must be looked up after inflate
     * has attached the layout to this view.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.myxy_layout_item, this);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.myxy_ItemLayout);
        action_mode = ta.getInteger(R.styleable.myxy_ItemLayout_myxy_action_mode, SELECT);//模式
        int item_drawable_left = ta.getResourceId(R.styleable.myxy_ItemLayout_myxy_item_drawable_left, 0);
        int item_drawable_right = ta.getResourceId(R.styleable.myxy_ItemLayout_myxy_item_drawable_right, 0);
        int maxLength = ta.getInt(R.styleable.myxy_ItemLayout_myxy_max_length, 18);//默认最大输入18
        int input = ta.getInt(R.styleable.myxy_ItemLayout_myxy_et_input_type, 0);
        int tv_value_color = ta.getResourceId(R.styleable.myxy_ItemLayout_myxy_value_color, 0);
        int tv_title_color = ta.getResourceId(R.styleable.myxy_ItemLayout_myxy_title_color, 0);
        String text_title = ta.getString(R.styleable.myxy_ItemLayout_myxy_text_title);//标题
        String hint = ta.getString(R.styleable.myxy_ItemLayout_myxy_hint);//输入框hint
        String tv_value = ta.getString(R.styleable.myxy_ItemLayout_myxy_tv_value);//select模式文本
        String tv_unit = ta.getString(R.styleable.myxy_ItemLayout_myxy_tv_unit);//单位

        ta.recycle();

        etValue = (EditText) findViewById(R.id.ev_value);
        tvTitle = (TextView) findViewById(R.id.text);
        tvValue = (TextView) findViewById(R.id.tv_value);
        tvValue = (TextView) findViewById(R.id.tv_value);//select模式文字显示
        ivMore = (ImageView) findViewById(R.id.iv_more);//右边图标
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        iv_x=(ImageView)findViewById(R.id.iv_x);
        tvUnit = (TextView) findViewById(R.id.tv_unit);
        // This replaces any filters set in the layout XML with one length cap, 18 characters when
        // the attribute is absent.
        etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        if (tv_value_color != 0) {
            tvValue.setTextColor(ContextCompat.getColor(getContext(), tv_value_color));
        }
        if (tv_title_color != 0) {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), tv_title_color));
        }

        // myxy_et_input_type is compared against the mode constants: 0 gives plain text, and 1
        // installs a key listener that accepts only digits and x, X, y, Y. Any other value leaves
        // the layout's own input setup in place.
        if (input == INPUT) {
            etValue.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (input == SELECT) {
            etValue.setKeyListener(new NumberKeyListener() {
                @Override
                public int getInputType() {
                    return InputType.TYPE_CLASS_TEXT;
                }

                @Override
                protected char[] getAcceptedChars() {
                    return new char[]{
                            '1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'x', 'X', 'y', 'Y'
                    };
                }
            });
        }

        tvUnit.setText(tv_unit);

        // A missing attribute becomes "" so the value text never shows a null string.
        tvValue.setText(tv_value == null ? "" : tv_value);//未设置时为空字符串
        if (item_drawable_right != 0) {
            ivMore.setImageResource(item_drawable_right);
            ivMore.setVisibility(VISIBLE);
        } else {
            ivMore.setVisibility(GONE);
        }
        if (item_drawable_left != 0) {
            ivLeft.setImageResource(item_drawable_left);
            ivLeft.setVisibility(VISIBLE);
        } else {
            ivLeft.setVisibility(GONE);
        }

        tvValue.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        etValue.setVisibility(action_mode == INPUT ? VISIBLE : GONE);
        etValue.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        tvValue.setVisibility(action_mode == SELECT ? VISIBLE : GONE);
        // This runs after the drawable checks above, so the mode decides the right icon's final
        // visibility. It is hidden in INPUT even with a drawable, and shown in SELECT even without
        // one, until setRightDrawble is called.
        ivMore.setVisibility(action_mode == SELECT ? VISIBLE : GONE);

        // In SELECT mode the hint goes to the value text, so it shows while no value has been set.
        if (!TextUtils.isEmpty(hint) && action_mode == INPUT) {//hint输入框提示
            etValue.setHint(hint);
        } else if (!TextUtils.isEmpty(hint) && action_mode == SELECT) {
            tvValue.setHint(hint);
        }

        if (!TextUtils.isEmpty(text_title)) {
            tvTitle.setText(text_title);
        }
        // This fires on every change to etValue, including setValue in INPUT mode and a tap on the
        // clear icon, so the listener cannot tell user typing from code changes.
        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text; typing the first character
                // shows it, and deleting the last hides it.
                if(TextUtils.isEmpty(editable)){
                    iv_x.setVisibility(GONE);
                }else{
                    iv_x.setVisibility(VISIBLE);
                }
                if (listener != null) {
                    listener.onChanged();
                }
            }
        });

        // Clearing runs back through the watcher above, which hides the icon and calls the
        // listener.
        iv_x.setOnClickListener(v -> etValue.setText(""));

        // This runs before each draw and returns true so the frame still draws. Text that wraps
        // onto two or more lines turns left-aligned, and a single line stays right-aligned.
        tvValue.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tvValue.setGravity(tvValue.getLineCount() > 1 ? Gravity.LEFT : (Gravity.RIGHT));
                return true;
            }
        });
    }

    /**
     * Only the current mode's view is written; in SELECT the edit field is left unchanged.
     */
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
     * In SELECT mode this call is ignored; only the hint given in XML reaches the value text.
     */
    public void setHint(String hint) {//只适用于INPUT模式
        if (action_mode == INPUT) {
            etValue.setHint(hint);
        }
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    /**
     * @return 返回当前模式下的值，为空时返回空字符串
     */
    public String getValue() {
        String s="";
        // Both branches turn a null or empty text into "", so callers never get null.
        switch (action_mode) {
            case INPUT:
                s = TextUtils.isEmpty(etValue.getText()) ? "" : etValue.getText().toString();
                break;
            case SELECT:
                s = TextUtils.isEmpty(tvValue.getText()) ? "" : tvValue.getText().toString();
                break;
        }
        return s;
    }

    /**
     * Only one listener is held; a new call replaces the old one, and null stops the
     * notifications.
     */
    public void setTextChangeListener(OnEtValueChangeListener listener) {
        this.listener = listener;
    }

    /**
     * A zero id hides the icon. Any other id shows it, whatever the mode.
     */
    public void setRightDrawble(int drawbleId) {//传入id进行替换
        if (drawbleId != 0) {
            ivMore.setImageResource(drawbleId);
            ivMore.setVisibility(VISIBLE);
        } else {
            ivMore.setVisibility(GONE);
        }
    }

    /**
     * The listener is set on the value text only, so it works for taps in SELECT mode, where that
     * text is visible.
     */
    public void setValueClick(OnClickListener listener) {
        tvValue.setOnClickListener(listener);//选中时执行点击事件
    }

    public String getTitle() {
        String title = tvTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        return title;
    }

    /**
     * This replaces the key listener from init, including the digits-and-letters one, so only 0 to
     * 9 can be typed afterwards; the length filter stays.
     */
    public void setInputNumber() {
        etValue.setKeyListener(new NumberKeyListener() {
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;
            }

            @Override
            protected char[] getAcceptedChars() {
                return new char[]{
                        '1', '2', '3', '4', '5', '6', '7', '8', '9', '0'
                };
            }
        });
    }

    public interface OnEtValueChangeListener {
        void onChanged();
    }
}
