/*
 * Shows a fixed image with a circular arc stroked around its edge, and builds an intro-then-spin
 * animation for it. Three public Property objects expose the image scale and the arc's start and
 * sweep angles to ObjectAnimator, and each setter stores a changed value and redraws.
 * createAnimator puts the view in its starting pose and returns an animator that grows the arc
 * while settling the image, then turns the arc endlessly.
 */
package nz.co.zentebex.zentebex.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import ui.AnimatorUtils;
import compat.ColorResolver;

import nz.co.zentebex.zentebex.R;

public class RnzLoadingView extends AppCompatImageView {
    /**
     * Property objects let ObjectAnimator read and set these values directly rather than looking
     * up setter methods by name.
     */
    public static final Property<RnzLoadingView, Float> imageScaleProperty =
            new Property<RnzLoadingView, Float>(float.class, "imageScale") {
                @Override
                public Float get(RnzLoadingView object) {
                    return RnzLoadingView.getImageScale(object);
                }

                @Override
                public void set(RnzLoadingView object, Float value) {
                    object.setImageScale(value);
                }
            };

    public static final Property<RnzLoadingView, Integer> startAngleProperty
            = new Property<RnzLoadingView, Integer>(int.class, "startAngle") {
        @Override
        public Integer get(RnzLoadingView object) {
            return RnzLoadingView.getStartAngle(object);
        }

        @Override
        public void set(RnzLoadingView object, Integer value) {
            object.setStartAngle(value);
        }
    };

    public static final Property<RnzLoadingView, Integer> sweepAngleProperty
            = new Property<RnzLoadingView, Integer>(int.class, "sweepAngle") {
        @Override
        public Integer get(RnzLoadingView object) {
            return RnzLoadingView.getSweepAngle(object);
        }

        @Override
        public void set(RnzLoadingView object, Integer value) {
            object.setSweepAngle(value);
        }
    };

    private final RectF arcBounds = new RectF();

    private final Paint paint;

    /**
     * Defaults draw the image at full size with an arc from 12 o'clock covering 80 degrees, until
     * createAnimator resets them.
     */
    private float imageScale = 1.0f;
    private int startAngle = 270;
    private int sweepAngle = 90 - 10;

    public RnzLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RnzLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setImageResource(2131231245);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(getResources().getDimension(R.dimen.stroke_2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ColorResolver.getColor(context, R.color.colorBackground01));
    }

    public Animator createAnimator() {
        // First phase, run together with the image scale: the sweep grows linearly from its
        // current value to 100 degrees over 500 ms.
        ObjectAnimator sweepAnimator = ObjectAnimator.ofInt(this, sweepAngleProperty, 100);
        sweepAnimator.setDuration(500);
        sweepAnimator.setInterpolator(new LinearInterpolator());

        // Second phase spins the arc: the start angle runs from its current value to 630, one full
        // turn past 270, every 1000 ms, restarting endlessly.
        ObjectAnimator startAnimator = ObjectAnimator.ofInt(this, startAngleProperty, 630);
        startAnimator.setRepeatMode(ValueAnimator.RESTART);
        startAnimator.setRepeatCount(ValueAnimator.INFINITE);
        startAnimator.setInterpolator(new LinearInterpolator());
        startAnimator.setDuration(1000);

        // Image shrinks from 1.1 to 1.0 over the animator's default duration.
        ObjectAnimator imageScaleAnimator = ObjectAnimator.ofFloat(this, imageScaleProperty, 1.1f, 1.0f);

        Animator animations = AnimatorUtils.playTogether(sweepAnimator, imageScaleAnimator);
        Animator animator = AnimatorUtils.playSequentially(animations, startAnimator);

        {
            // Pose shown until the animator starts: no arc and the image at 70%. The sweep and
            // start animators have only end values, so they take their start values from the view
            // when they begin.
            setStartAngle(270);
            setSweepAngle(0);
            setImageScale(0.7f);
        }

        return animator;
    }

    static float getImageScale(RnzLoadingView v) {
        return v.imageScale;
    }

    static int getStartAngle(RnzLoadingView v) {
        return v.startAngle;
    }

    static int getSweepAngle(RnzLoadingView v) {
        return v.sweepAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Only the image is scaled about the centre; save and restore keep the arc drawn below at
        // full size.
        canvas.scale(imageScale, imageScale, getWidth() / 2.0f, getHeight() / 2.0f);
        super.onDraw(canvas);
        canvas.restore();

        float strokeWidth = paint.getStrokeWidth();

        {
            // The stroke is centred on its path, so insetting the box by one stroke width keeps
            // the arc inside the view.
            arcBounds.set(strokeWidth, strokeWidth, getWidth() - strokeWidth, getHeight() - strokeWidth);
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
        }
    }

    public void setImageScale(float imageScale) {
        if(this.imageScale != imageScale) {
            this.imageScale = imageScale;
            invalidate();
        }
    }

    public void setStartAngle(int startAngle) {
        if(this.startAngle != startAngle) {
            this.startAngle = startAngle;
            invalidate();
        }
    }

    public void setSweepAngle(int sweepAngle) {
        if(this.sweepAngle != sweepAngle) {
            this.sweepAngle = sweepAngle;
            invalidate();
        }
    }
}
