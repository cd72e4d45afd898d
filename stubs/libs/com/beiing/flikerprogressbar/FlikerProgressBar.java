package com.beiing.flikerprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for FlikerProgressBar (unserved library, in the modified form the app calls, with
 * setText): a rounded bar filled to its progress (0..100) with its text centred on it.
 */
public class FlikerProgressBar extends View {
    private static final int COLOR = 0xFF3F8CFF;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;
    private float mProgress;
    private String mText = "";

    public FlikerProgressBar(Context context) {
        this(context, null);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setTextSize(13 * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(float progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return mText;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (72 * mDensity), widthMeasureSpec),
                resolveSize((int) (30 * mDensity), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mDensity;
        float radius = getHeight() / 2f;
        mRect.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        mPaint.setColor(COLOR);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.save();
        canvas.clipRect(0, 0, getWidth() * mProgress / 100f, getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        canvas.restore();
        mPaint.setColor(mProgress >= 50 ? 0xFFFFFFFF : COLOR);
        canvas.drawText(mText, getWidth() / 2f, getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
