/*
 * Draws a round play, stop or resume control for a media item, with an optional ring that shows
 * how much of the item remains, and shows a spinning progress bar instead while buffering. Callers
 * push state through setPlaybackState, setDuration, setEmbedded and setProgress. Each setter
 * stores a value only when it changed, then runs updateState, which shows or hides the spinner,
 * redraws and sets the accessibility description. onDraw reads the same fields plus the pressed
 * flag to pick a tinted icon and one of three base styles. Icons are loaded once per resource and
 * cached, so their tint and bounds are reset on each use.
 */
package nz.co.zentebex.zentebex.ui.widget;

import common.Checks;
import common.NullUtils;
import common.ObjectUtils;
import util.DrawableHelper;
import compat.ColorResolver;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.collection.SparseArrayCompat;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.StyleableAttrIds;
import nz.co.zentebex.zentebex.service.media.PlaybackState;

public class MediaItemControlIcon extends FrameLayout {

    /**
     * Base styles chosen in onDraw: a filled circle behind the icon, a stroked ring, or a stroked
     * ring with a remaining-time arc painted over it.
     */
    private static final int DRAW_TYPE_PRESSED = 1;
    private static final int DRAW_TYPE_SOLID = 2;
    private static final int DRAW_TYPE_SOLID_WITH_PROGRESS = 3;

    /**
     * Wrapped, mutated icons keyed by drawable resource id; one entry serves several colours, so
     * getButtonDrawable re-tints and re-bounds it every time it is handed out.
     */
    private final SparseArrayCompat<Drawable> drawableCache = new SparseArrayCompat<>();
    /**
     * Reused by onDraw for the remaining-time arc so drawing allocates nothing.
     */
    private final RectF arcBounds = new RectF();
    /**
     * One paint serves every base shape; onDraw sets style and colour before each shape, while the
     * stroke width set in the constructor stays fixed and also sets how far the rings are inset.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private @ColorInt final int normalColor;
    private @ColorInt final int pressedColor;
    private @ColorInt final int progressColor;
    private @ColorInt final int idleColor;

    private boolean embedded;
    /**
     * Total length in the same units as progress; only a positive value lets the remaining-time
     * arc be drawn.
     */
    private int duration;
    private PlaybackState playbackState = PlaybackState.NONE;
    /**
     * Created the first time buffering is shown and kept as a child afterwards; later state
     * changes only toggle its visibility.
     */
    private MaterialProgressBar progressBar;
    /**
     * Null means no position is known: in the NONE state the arc is then not drawn, and in other
     * states it counts as 0 played.
     */
    private Integer progress;

    public MediaItemControlIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaItemControlIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // FrameLayout skips onDraw by default, and this view paints its own icon and rings, so
        // drawing has to be switched on.
        setWillNotDraw(false);
        paint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.item_recording_player_button_progress_width));

        // The numeric indices below are positions in this styleable array; absent entries fall
        // back to theme colours from ColorResolver.
        TypedArray values = context.obtainStyledAttributes(attrs,
                StyleableAttrIds.mediaItemControlIconAttrs,
                defStyleAttr,
                0);

        normalColor = values.getColor(1, ColorResolver.getColor(getContext(), R.color.colorBackground01));
        pressedColor = values.getColor(1, ColorResolver.getColor(getContext(), R.color.colorBackground02));
        progressColor = values.getColor(2, ColorResolver.getColor(getContext(), R.color.colorBackgroundAccent));
        // Icon tint for the non-embedded styles; no attribute overrides it.
        idleColor = ColorResolver.getColor(getContext(), R.color.colorTextAccent);

        embedded = values.getBoolean(0, false);

        // The TypedArray must not be read after recycling, so every value is copied into fields
        // first.
        values.recycle();
    }

    public boolean isEmbedded() {
        return embedded;
    }

    public int getDuration() {
        return duration;
    }

    public PlaybackState getPlaybackState() {
        return playbackState;
    }

    public Integer getProgress() {
        return progress;
    }

    /**
     * The pressed state changes the base colour chosen in onDraw, so each pressed change is
     * followed by a redraw.
     */
    @Override
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        invalidate();
    }

    public void setDuration(int duration) {
        if(this.duration != duration) {
            this.duration = duration;
            updateState();
        }
    }

    public void setEmbedded(boolean embedded) {
        if(this.embedded != embedded) {
            this.embedded = embedded;
            updateState();
        }
    }

    public void setPlaybackState(PlaybackState playbackState) {
        // Null becomes NONE, so the field is never null and the switches in updateState and onDraw
        // always have a value to branch on.
        playbackState = NullUtils.valueOrDefault(playbackState, PlaybackState.NONE);
        if(this.playbackState != playbackState) {
            this.playbackState = playbackState;
            updateState();
        }
    }

    public void setProgress(Integer progress) {
        if(!ObjectUtils.equals(this.progress, progress)) {
            this.progress = progress;
            updateState();
        }
    }

    /**
     * BUFFERING hands display to the spinner and leaves the content description as it was. Every
     * other state hides the spinner, redraws and describes the action a tap offers: stop while
     * PLAYING, resume while PAUSED, play otherwise.
     */
    private void updateState() {
        if(playbackState == PlaybackState.BUFFERING) {
            showProgressBar();
        } else {
            hideProgressBar();
            invalidate();

            switch(playbackState) {
                case PLAYING:
                case BUFFERING:
                    setContentDescription(getResources().getString(R.string.ci_content_description_template, getResources().getText(R.string.generic_stop)));
                    break;

                case PAUSED:
                    setContentDescription(getResources().getString(R.string.ci_content_description_template, getResources().getText(R.string.generic_resume)));
                    break;

                case NONE:
                default:
                    setContentDescription(getResources().getString(R.string.ci_content_description_template, getResources().getText(R.string.generic_play)));
                    break;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The spinner fills the whole view, so while it is visible the icon and rings are not
        // painted.
        if(progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            return;
        }

        Drawable drawable;
        int drawType;
        // Pressed only affects the base colour; the icon choice depends on state alone.
        @ColorInt
        int backgroundColor = (isPressed() ? pressedColor : normalColor);

        // Choose the best drawable for our current state
        switch(playbackState) {
            case PLAYING:
                // Embedded with a known duration gets the ring with the remaining-time arc,
                // embedded without one gets a plain ring, and non-embedded gets a filled circle
                // with the icon tinted idleColor.
                if(isEmbedded() && duration > 0) {
                    drawable = getButtonDrawable(2131231236, backgroundColor);
                    drawType = DRAW_TYPE_SOLID_WITH_PROGRESS;
                } else if(isEmbedded()) {
                    drawable = getButtonDrawable(R.drawable.ic_stop, backgroundColor);
                    drawType = DRAW_TYPE_SOLID;
                } else if(duration > 0) {
                    drawable = getButtonDrawable(2131231236, idleColor);
                    drawType = DRAW_TYPE_PRESSED;
                } else {
                    drawable = getButtonDrawable(R.drawable.ic_stop, idleColor);
                    drawType = DRAW_TYPE_PRESSED;
                }
                break;

            case PAUSED:
                // Paused always shows the play icon; only embedded mode draws a ring, and it
                // carries the arc when the duration is positive.
                if(isEmbedded()) {
                    drawable = getButtonDrawable(R.drawable.ic_play, backgroundColor);
                    drawType = (duration > 0 ? DRAW_TYPE_SOLID_WITH_PROGRESS : DRAW_TYPE_SOLID);
                } else {
                    drawable = getButtonDrawable(R.drawable.ic_play, idleColor);
                    drawType = DRAW_TYPE_PRESSED;
                }
                break;

            case NONE:
            default:
                // Without playback the arc appears only for an embedded item with a stored
                // position, e.g. progress 30 of duration 120; otherwise the plain filled style is
                // used.
                if(progress != null && isEmbedded() && duration > 0) {
                    drawable = getButtonDrawable(R.drawable.ic_play, backgroundColor);
                    drawType = DRAW_TYPE_SOLID_WITH_PROGRESS;
                } else {
                    drawable = getButtonDrawable(R.drawable.ic_play, idleColor);
                    drawType = DRAW_TYPE_PRESSED;
                }
                break;
        }

        // Grab some basic metrics of the icon area
        int iw = getWidth();
        int ih = getHeight();

        // The circle fits the shorter side; e.g. a 48x40 view gets radius 20, centred at (24, 20).
        float imgSize = (float) Math.min(iw, ih);
        float circleRadius = imgSize / 2f;

        // Set up and draw the base
        switch(drawType) {
            case DRAW_TYPE_PRESSED:
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(backgroundColor);
                canvas.drawCircle(iw / 2.0F, ih / 2.0F,  circleRadius, paint);
                break;

            case DRAW_TYPE_SOLID_WITH_PROGRESS:
                // This style is only chosen when duration > 0, which also keeps the degrees
                // division below from dividing by zero.
                Checks.checkArgument(duration > 0, "To display progressSeconds for a media item, the duration must be > 0");

                // Draw progress
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(progressColor);
                // The stroke straddles its path, so insetting the radius by one stroke width keeps
                // the whole ring inside the view.
                float progressRadius = circleRadius - paint.getStrokeWidth();
                // Side of the arc's square box, equal to twice progressRadius; e.g. a 48 px view
                // with a 4 px stroke gives 40.
                int effectiveSize = (int) (imgSize - paint.getStrokeWidth() * 2.0F);
                canvas.drawCircle(iw / 2f, ih / 2f, progressRadius, paint);

                // Draw playing area, skipped when 3 or fewer units remain
                int diff = duration - (progress != null ? progress : 0);
                if(diff > 3) {
                    paint.setColor(backgroundColor);
                    float scaleFactor = 1.0F;
                    // Sweep is the remaining share of a full turn, e.g. duration 120 and progress
                    // 30 leave 90 units, giving 270 degrees.
                    float degrees = scaleFactor * 360.0F * diff / duration;
                    float left = (iw - effectiveSize) / 2f;
                    float top = (ih - effectiveSize) / 2f;
                    arcBounds.set(left, top, left + effectiveSize, top + effectiveSize);
                    // Starts at 12 o'clock (270 degrees) and sweeps counter-clockwise over the
                    // remaining part, covering the progress-coloured ring so only the played part,
                    // running clockwise from the top, stays in progressColor.
                    canvas.drawArc(arcBounds, 270.0F, -degrees, false, paint);
                }
                break;

            case DRAW_TYPE_SOLID:
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(backgroundColor);
                canvas.drawCircle(iw / 2.0F, ih / 2.0F,  circleRadius - paint.getStrokeWidth(), paint);
                break;
        }

        // Draw the image
        canvas.save();
        // getButtonDrawable sets square bounds from the origin, so this offset centres the icon;
        // save and restore stop the translation from reaching later drawing.
        canvas.translate((iw - drawable.getBounds().width()) / 2.0F, (ih - drawable.getBounds().height()) / 2.0F);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Loads the drawable on first use, mutates it so tinting does not touch other drawables from
     * the same resource, wraps and caches it. Tint and bounds are set on every call because one
     * cached instance serves several colours. A resource that yields no drawable throws
     * IllegalArgumentException.
     */
    private Drawable getButtonDrawable(@DrawableRes int drawableRes, @ColorInt int color) {
        Drawable value = drawableCache.get(drawableRes);
        if(value == null) {
            value = ColorResolver.getDrawable(getContext(), drawableRes);
            if(value == null) {
                throw new IllegalArgumentException("ensureButton: No drawable found for resource");
            }

            value = DrawableHelper.wrap(value.mutate());

            drawableCache.put(drawableRes, value);
        }

        DrawableHelper.setTint(value, color);

        float scale = 1.0f;
        // Square sized to the view's shorter side; before layout, when width or height is 0, the
        // bounds are empty.
        int size = Math.round(Math.min(getWidth(), getHeight()) * scale);
        value.setBounds(0, 0, size, size);

        return value;
    }

    /**
     * Hidden with GONE rather than removed, so showProgressBar can reuse the same child.
     */
    private void hideProgressBar() {
        if(progressBar != null) {
            progressBar.setVisibility(GONE);
        }
    }

    /**
     * The first call adds the spinner, filling this view; later calls only make it visible again.
     * The redraw lets onDraw run and skip its own painting.
     */
    private void showProgressBar() {
        if(progressBar == null) {
            progressBar = new MaterialProgressBar(getContext());
            addView(progressBar, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        progressBar.setVisibility(VISIBLE);
        invalidate();
    }
}
