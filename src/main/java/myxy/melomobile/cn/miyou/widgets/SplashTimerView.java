/*
 * Draws a countdown button: a filled circle, a ring arc that grows from 135 degrees, and a
 * centered label. startTimer animates sweepAngle from 0 to 360 over timer milliseconds, redrawing
 * each frame, and calls the listener when the ring closes. stopTime freezes drawing by making
 * later animation updates do nothing. Drawing uses the measured width for both axes, so the view
 * is laid out square.
 */
package myxy.melomobile.cn.miyou.widgets;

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

import myxy.melomobile.cn.miyou.R;

public class SplashTimerView extends View {
    private String text="跳过";

    /**
     * Canvas angles run clockwise from the three o'clock position, so 135 starts the arc at the
     * lower left.
     */
    private int startAngle = 135;
    private int sweepAngle = 0;

    private Paint ringPaint;
    private Paint ovalPaint;
    private Paint textPaint;

    private int ringColor;
    private float ringStoke;//进度条宽度
    private float textSize;
    private int textColor;
    private int timer;//总共时间

    private int width, height;

    /**
     * Once set by stopTime it is never cleared. The animator keeps running but its updates are
     * skipped, so onFinished no longer fires.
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

    /**
     * The sizes are read as pixels, and the fallbacks 8 and 14 are used as raw pixel values.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.myxy_SplashTimerView);
        ringColor = ContextCompat.getColor(context, t.getResourceId(R.styleable.myxy_SplashTimerView_myxy_ringColor, R.color.myxy_colorAccent));
        textColor = ContextCompat.getColor(context, t.getResourceId(R.styleable.myxy_SplashTimerView_myxy_ringColor, R.color.myxy_colorWhite));
        ringStoke = t.getDimension(R.styleable.myxy_SplashTimerView_myxy_ringStoke, 8);
        textSize = t.getDimension(R.styleable.myxy_SplashTimerView_myxy_textSize, 14);
        // The animation length in milliseconds, 3000 when the attribute is absent.
        timer = t.getInt(R.styleable.myxy_SplashTimerView_myxy_timer, 3000);
        String customText = t.getString(R.styleable.myxy_SplashTimerView_myxy_text_s);
        if (customText != null) {
            text = customText;
        }

        t.recycle();

        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setStrokeWidth(ringStoke);
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);

        ovalPaint = new Paint();
        ovalPaint.setColor(ContextCompat.getColor(context, R.color.myxy_colorText333));
        ovalPaint.setAntiAlias(true);
        ovalPaint.setStyle(Paint.Style.FILL);


        textPaint = new Paint();
        Typeface font = Typeface.create("DINCondensed", Typeface.BOLD);

        textPaint.setColor(textColor);
        textPaint.setTypeface(font);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setAntiAlias(true);
        // The label size is measured once here from the final text, so drawText can center it
        // without measuring on every frame.
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textHeight = fm.bottom - fm.top;

        Rect bound = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bound);
        textWidth = bound.width();
    }

    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float textHeight;
    private int textWidth;


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawOval(canvas);
        drawRing(canvas);
        drawText(canvas);
    }

    private void drawText(Canvas canvas) {//绘制文字
        // The label is centered horizontally, and its baseline sits a quarter of the line height
        // below the middle. For example, width 100 and textHeight 40 give a baseline at 50 + 10 =
        // 60.
        int contentLeft = (width - textWidth) / 2;
        int contentTop = (int) (width / 2 + textHeight / 4);
        canvas.drawText(text, contentLeft, contentTop, textPaint);
    }

    private void drawRing(Canvas canvas) {//绘制圆环
        RectF rectf_head = new RectF(ringStoke, ringStoke, width - ringStoke / 2, width - ringStoke);
        canvas.drawArc(rectf_head, startAngle, sweepAngle, false, ringPaint);
    }

    private void drawOval(Canvas canvas) {//绘制中心圆
        // The radius leaves ringStoke of margin, so a width of 100 and a stroke of 8 give radius
        // 42 around (50, 50).
        canvas.drawCircle(width / 2, width / 2, (width / 2) - ringStoke, ovalPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The sizes are kept only after measuring, so nothing is drawn in the right place before
        // the first layout pass.
        width = getMeasuredWidth();
        height = getMeasuredHeight();//如果layout给与的是精确值，获取应该是这个精确值
        setMeasuredDimension(width, height);
    }


    public void startTimer(OnTimerFinishedListener listener) {//开始计时
        // A new animator is made on each call; calling this twice runs two animations that both
        // write sweepAngle.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(value -> {
            if (!isStop) {
                float v = (float) value.getAnimatedValue();
                // The angle follows the animator's eased fraction, not elapsed time linearly; a
                // fraction of 0.5 gives 180 degrees.
                sweepAngle = (int) (360 * v);
                invalidate();
                // Only the final frame, where the fraction reaches 1, gives exactly 360 and
                // triggers the callback.
                if (sweepAngle == 360 && listener != null) {
                    listener.onFinished();
                }
                // The view's context must be an Activity for this cast; when it is finishing, the
                // animation is stopped so no further redraws or callbacks run.
                if (((Activity) getContext()).isFinishing()) {
                    animator.removeAllUpdateListeners();
                    animator.cancel();
                }
            }
        });
        animator.setDuration(timer);
        animator.start();
    }

    public interface OnTimerFinishedListener {
        void onFinished();
    }

    /**
     * This only sets the flag; the ring stays at its last drawn angle.
     */
    public void stopTime() {//停止计时（提前结束）
        isStop = true;
    }
}
