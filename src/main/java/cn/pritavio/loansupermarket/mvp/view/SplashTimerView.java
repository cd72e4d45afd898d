/*
 * Draws a round countdown "skip" button: a filled dark circle, a ring arc that grows clockwise
 * from 135 degrees, and a label centred on it. Colours, ring stroke, text size, label and duration
 * are read from attributes once in init, which also measures the label so drawText can centre it.
 * startTimer runs a ValueAnimator from 0 to 1 over timer milliseconds, turns each frame into
 * sweepAngle and invalidates, so onDraw repaints the longer arc. The listener fires when the arc
 * reaches 360, and stopTime sets a flag that makes later frames do nothing. Drawing uses the
 * measured width for both axes.
 */
package cn.pritavio.loansupermarket.mvp.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.pritavio.loansupermarket.R;

/**
 *  desc:   倒计时
 */
public class SplashTimerView extends View {
    private Paint ringPaint; //画环的画笔
    private Paint ovalPaint; //画背景的画笔
    private Paint textPaint; //写文字的
    /**
     * Canvas angles run clockwise from the 3 o'clock position, so 135 puts the arc's start at the
     * lower left.
     */
    private int startAngle = 135;//扇形绘制时的起始角度
    /**
     * Set only by startTimer, in whole degrees from 0 to 360.
     */
    private int sweepAngle = 0;//用于改变扇形绘制时的结束位置，默认结束位置为0。
    private int ringColor; //环的颜色
    private int textColor;//文字的颜色
    private float textSize;//文字的尺寸
    /**
     * Also used as the inset of both the ring rectangle and the background circle.
     */
    private float ringStoke;//环宽度
    private int width;
    private int height;
    /**
     * textHeight and textWidth are computed once in init from the label and text size read there.
     */
    private float textHeight;
    private int textWidth;
    private String text = "跳过";
    private int timer;
    /**
     * Once true, every later animator frame is ignored, and no method here sets it back to false.
     */
    private boolean isStop;

    public SplashTimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SplashTimerView(Context context) {
        this(context, null);
    }

    public SplashTimerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        // The numeric indices below follow the attribute order of the SplashTimerView styleable,
        // so reordering it changes every read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SplashTimerView);
        // 环颜色读取索引0，文字颜色读取索引2
        int ringColorId = typedArray.getResourceId(0, R.color.colorAccent);
        int textColorId = typedArray.getResourceId(2, R.color.white);
        ringColor = ContextCompat.getColor(context, ringColorId);
        textColor = ContextCompat.getColor(context, textColorId);
        // getDimension returns these defaults as raw pixels, not dp or sp.
        ringStoke = typedArray.getDimension(1, 8);
        textSize = typedArray.getDimension(3, 14);
        timer = typedArray.getInt(5, 3000);
        // The label stays "跳过" when the attribute is absent and getString returns null.
        String attrText = typedArray.getString(4);
        if (attrText != null) {
            text = attrText;
        }
        typedArray.recycle();

        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setStrokeWidth(ringStoke);
        ringPaint.setAntiAlias(true); //消除锯齿
        ringPaint.setStyle(Paint.Style.STROKE); //绘制空心圆或 空心矩形

        ovalPaint = new Paint();
        ovalPaint.setColor(ContextCompat.getColor(context, R.color.colorText333));
        ovalPaint.setAntiAlias(true); //消除锯齿
        ovalPaint.setStyle(Paint.Style.FILL); //绘制实心圆或矩形

        textPaint = new Paint();
        Typeface tf = Typeface.create("DINCondensed", Typeface.BOLD); // 设置字体
        textPaint.setColor(textColor);
        textPaint.setTypeface(tf);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setAntiAlias(true);

        // The height spans the font's top to bottom metrics, not just this label's glyphs.
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textHeight = fm.bottom - fm.top;
        Rect bound = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bound); //获取字符串矩形
        textWidth = bound.width();

    }


    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is drawn first so the ring and text are painted over it.
        drawOval(canvas);
        drawRing(canvas);
        drawText(canvas);
    }


    private void drawText(Canvas canvas) {
        // Example: width 120 and textWidth 40 give a left edge of 40.
        int contentLeft = (width - textWidth) / 2;
        // The baseline sits a quarter of the text height below the centre, e.g. width 120 and
        // textHeight 40 give 60 + 10 = 70.
        int contentTop = (int) (width / 2 + textHeight / 4f);
        canvas.drawText(text, contentLeft, contentTop, textPaint);


    }


    private void drawRing(Canvas canvas) {
        // Example: width 100 and stroke 8 give the oval (8, 8, 96, 92).
        RectF rectf_head = new RectF(ringStoke,
                ringStoke,
                width - ringStoke / 2,
                width - ringStoke);
        // With useCenter false only the stroked arc is drawn, with no wedge lines to the centre.
        canvas.drawArc(rectf_head, startAngle, sweepAngle, false, ringPaint);
    }

    private void drawOval(Canvas canvas) {
        // Example: width 100 and stroke 8 give centre (50, 50) and radius 42.
        canvas.drawCircle(width / 2,
                width / 2,
                width / 2 - ringStoke,
                ovalPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These cached sizes are the only source of geometry for the draw methods.
        width = this.getMeasuredWidth();//得到画布的宽、高
        height = this.getMeasuredHeight();
        setMeasuredDimension(width, height);

    }

    public void startTimer(OnTimerFinishedListener listener) {
        // The animator is local, so stopTime cannot cancel it; it runs its full duration with
        // frames ignored.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.addUpdateListener(value -> {
            if (!isStop) {
                // The float-to-int cast truncates, so 0.5 gives 180 and 360 is reached only at an
                // animated value of exactly 1.0, the last frame.
                sweepAngle = (int) (360 * (float) value.getAnimatedValue());
                invalidate();

                if (sweepAngle == 360 && listener != null) {
                    listener.onFinished();
                }

                // Requires the view's context to be an Activity, or the cast throws; the animation
                // stops once that Activity is finishing.
                if (((Activity) getContext()).isFinishing()) {
                    animator.removeAllUpdateListeners();
                    animator.cancel();
                }
            }

        });
        animator.setDuration(timer);
        animator.start();

    }

    public void stopTime() {
        isStop = true;
    }

    public interface OnTimerFinishedListener {
        void onFinished();
    }


}
