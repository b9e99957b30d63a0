package imagetransitions;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Transitions that remote images use when they replace their placeholder. */
public final class TransitionPresets {
    private TransitionPresets() {
    }

    /** A cross-fade from the placeholder to the loaded image. */
    public static DrawableTransitionOptions defaultTransition() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
