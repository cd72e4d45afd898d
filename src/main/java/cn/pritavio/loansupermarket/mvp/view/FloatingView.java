/*
 * Implements a draggable floating image that sticks to the left or right edge of its parent and
 * can tuck part of itself past that edge. onTouchEvent moves the view with the finger and keeps it
 * inside the parent. On release it picks a side by comparing the finger's screen X with half the
 * parent width. showLocation animates to the chosen state. A fully shown state posts a delayed
 * message to mHandler, which switches to the matching partly hidden state after three seconds. The
 * state field is static, so every instance shares it.
 */
package cn.pritavio.loansupermarket.mvp.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

public class FloatingView extends ImageView {

    private static final int STATE_RIGHT_SHOW_ALL = 0;
    private static final int STATE_RIGHT_SHOW_HALF = 1;

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // width is set only here, when the window gains focus. Before that it stays 0, so the edge
        // targets in showLocation leave the view's size out.
        if (hasWindowFocus) {
            width = getMeasuredWidth();
        }
    }

    private static final int STATE_LEFT_SHOW_ALL = 3;
    private static final int STATE_LEFT_SHOW_HALF = 4;
    private static final int STATE_SCROLL = 5;
    private int lastX, lastY;
    private int parentHeight, parentWidth;
    private int width;// 自身的宽度
    private static int state = STATE_RIGHT_SHOW_ALL;
    private boolean clickUseful = true;
    private boolean isQuestClick;
    private int lastDX;
    private int lastDY;
    /**
     * Fraction of the width pushed past the edge in the half states. With width 100 and
     * parentWidth 1080, the right half state puts x at 1080 - 70 = 1010 and the left one at -30,
     * so 30 pixels are hidden either way.
     */
    private float partRatio = 0.3f;
    private OnClickListener listener;

    /**
     * Every message uses what 0 and carries the target state in arg1, so removeMessages(0) cancels
     * any pending tuck.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            state = msg.arg1;
            showLocation();
            super.handleMessage(msg);
        }
    };

    public FloatingView(Context context) {
        this(context, null);
    }

    public FloatingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels a pending tuck so the view does not slide away while it is touched. The
                // parent is also told not to intercept, so a scrolling container cannot take over
                // the drag.
                mHandler.removeMessages(0);
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;
                isQuestClick = true;
                lastDX = rawX;
                lastDY = rawY;
                // Parent size is read again at each down, so clamping and the side choice use the
                // size current when the drag starts.
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured from the previous event, not from the down point, so each
                // move adds only the new offset.
                int dx = rawX - lastX;
                int dy = rawY - lastY;
                float x = getX() + dx;
                float y = getY() + dy;

                // 检测是否到达边缘 左上右下
                x = x < 0 ? 0 : x > parentWidth - getWidth() ? parentWidth - getWidth() : x;
                // Example: with parentWidth 1080, view width 100 and a computed x of 1050, x
                // clamps to 980. A negative y clamps to 0.
                y = y < 0 ? 0 : y + getHeight() > parentHeight ? parentHeight - getHeight() : y;


                setX(x);
                setY(y);

                lastX = rawX;
                lastY = rawY;
                // 手指移动不足10像素仍视为点击
                isQuestClick = Math.abs(lastDX - rawX) < 10 && Math.abs(lastDY - rawY) < 10;

                break;
            case MotionEvent.ACTION_UP:

                // The finger's position decides the side, not the view's. With parentWidth 1080
                // the half is 540, so rawX 600 chooses the right edge.
                if (rawX >= parentWidth / 2) {
                    state = STATE_RIGHT_SHOW_ALL;
                } else {
                    state = STATE_LEFT_SHOW_ALL;
                }

                if (clickUseful) {
                    if (isQuestClick) {
                        // A touch that moved under 10 pixels counts as a click. With a listener
                        // the view goes straight to the half state and no timer is posted. Without
                        // one, a tap snaps the view fully visible like a drag release and starts
                        // the three-second timer.
                        if (listener != null) {
                            listener.onClick(this);
                            if (rawX >= parentWidth / 2) {
                                state = STATE_RIGHT_SHOW_HALF;
                            } else {
                                state = STATE_LEFT_SHOW_HALF;
                            }
                        }
                    }
                }
                showLocation();
                break;
        }

        // Consuming every event keeps the move and up events coming to this view after the down.
        return true;
    }

    private void showLocation() {
        switch (state) {
            case STATE_RIGHT_SHOW_ALL:// 右 全部显示
                clickUseful = true;
                // Passing xBy the target minus the current x moves the view to the absolute
                // position parentWidth - width, flush with the right edge.
                animate().setInterpolator(new DecelerateInterpolator()).setDuration(200).xBy(parentWidth - width - getX()).start();
                Message showMessage = mHandler.obtainMessage();
                mHandler.removeMessages(0);
                showMessage.what = 0;
                showMessage.arg1 = STATE_RIGHT_SHOW_HALF;
                // After 3000 ms the handler sets state to the right half state and calls
                // showLocation again.
                mHandler.sendMessageDelayed(showMessage, 3000);
                break;
            case STATE_RIGHT_SHOW_HALF: // 右 半个显示
                clickUseful = true;
                // No timer is posted here, so the view stays tucked until it is touched again.
                animate().setInterpolator(new DecelerateInterpolator()).setDuration(200).xBy(parentWidth - width * (1 - partRatio) - getX()).start();
                break;
            case STATE_LEFT_SHOW_ALL: // 左 全部显示
                clickUseful = true;
                // Animates the x property straight to 0, flush with the left edge.
                ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", new float[]{getX(), 0});
                oa.setInterpolator(new DecelerateInterpolator());
                oa.setDuration(200);
                oa.start();
                mHandler.removeMessages(0);
                Message hideMessage = mHandler.obtainMessage();
                hideMessage.what = 0;
                hideMessage.arg1 = STATE_LEFT_SHOW_HALF;
                mHandler.sendMessageDelayed(hideMessage, 3000);
                break;
            case STATE_LEFT_SHOW_HALF: // 左 半个显示
                clickUseful = true;
                ObjectAnimator oaHalf = ObjectAnimator.ofFloat(this, "x", new float[]{getX(), -width * partRatio});
                oaHalf.setInterpolator(new DecelerateInterpolator());
                oaHalf.setDuration(200);
                oaHalf.start();
                break;
            default:
                break;
        }
    }

    public void setClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending tuck so the handler does not animate a detached view.
        mHandler.removeMessages(0);
    }
}
