/*
 * Runs the mini player's entrance animation. The view slides up from below, rises a little past
 * its rest position and settles. Then the divider, title placeholder, control button and arrow
 * fade and scale in together, followed by three pulses around the control button. The running
 * animator is stored as a tag on the root view, so the next call can cancel it. A separate static
 * flag is only read and written through its accessors; animateIn never touches it.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import animation.SimpleAnimatorListener;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.databinding.ViewMiniPlayerBinding;

import ui.AnimatorUtils;

public class MiniPlayerAnimator {
    /**
     * A process-wide flag shared by all callers; it is set only through setAnimating.
     */
    private static boolean animating;

    public static void animateIn(ViewMiniPlayerBinding binding) {
        // Cancels any earlier run, so two animators do not drive the same properties at once.
        if (binding.getRoot().getTag(R.id.mini_player_show_animator) instanceof Animator) {
            ((Animator) binding.getRoot().getTag(R.id.mini_player_show_animator)).cancel();
        }

        // Each animated view is reset to its starting state, so a run cancelled part-way does not
        // leave views half shown.
        binding.topDivider.setScaleX(0);
        binding.topDivider.setAlpha(0);

        binding.controlButton.getRoot().setScaleX(0);
        binding.controlButton.getRoot().setScaleY(0);
        binding.controlButton.getRoot().setAlpha(0);
        binding.titlePlaceholder.setAlpha(0);
        binding.arrow.setAlpha(0);

        // Starting offset below the rest position, taken from a dimension resource.
        float baseTranslationY = binding.getRoot().getResources().getDimension(2131165822);

        binding.getRoot().setTranslationY(baseTranslationY);

        binding.controlButtonPulse.setAlpha(0f);
        binding.controlButtonPulse.setScaleX(0f);
        binding.controlButtonPulse.setScaleY(0f);

        // Three keyframes: start at the offset below, rise above rest by a second dimension, then
        // settle at 0.
        ObjectAnimator expandAnimator = ObjectAnimator.ofFloat(binding.getRoot(), View.TRANSLATION_Y, baseTranslationY, -binding.getRoot().getResources().getDimension(2131166058), 0);

        ObjectAnimator topDividerAlpha = ObjectAnimator.ofFloat(binding.topDivider, View.ALPHA, 1);
        ObjectAnimator topDividerScaleX = ObjectAnimator.ofFloat(binding.topDivider, View.SCALE_X, 1);

        ObjectAnimator titlePlaceholderAlpha = ObjectAnimator.ofFloat(binding.titlePlaceholder, View.ALPHA, 1);

        ObjectAnimator controlButtonScaleX = ObjectAnimator.ofFloat(binding.controlButton.getRoot(), View.SCALE_X, 1);
        ObjectAnimator controlButtonScaleY = ObjectAnimator.ofFloat(binding.controlButton.getRoot(), View.SCALE_Y, 1);
        ObjectAnimator controlButtonAlpha = ObjectAnimator.ofFloat(binding.controlButton.getRoot(), View.ALPHA, 1);

        ObjectAnimator arrowAlpha = ObjectAnimator.ofFloat(binding.arrow, View.ALPHA, 1);

        // Each pulse lasts 900 ms. The ring scales from 1 to 1.9, and its alpha holds at 0.2
        // through about the first half, then fades to 0.
        Animator pulseAnimator = AnimatorUtils.playTogether(ObjectAnimator.ofFloat(binding.controlButtonPulse, View.ALPHA, 0.2f, 0.2f, 0f).setDuration(900),
                ObjectAnimator.ofFloat(binding.controlButtonPulse, View.SCALE_X, 1f, 1.9f).setDuration(900), ObjectAnimator.ofFloat(binding.controlButtonPulse, View.SCALE_Y, 1f, 1.9f).setDuration(900));
        Animator pulseAnimator2 = AnimatorUtils.playTogether(ObjectAnimator.ofFloat(binding.controlButtonPulse, View.ALPHA, 0.2f, 0.2f, 0f).setDuration(900),
                ObjectAnimator.ofFloat(binding.controlButtonPulse, View.SCALE_X, 1f, 1.9f).setDuration(900), ObjectAnimator.ofFloat(binding.controlButtonPulse, View.SCALE_Y, 1f, 1.9f).setDuration(900));
        Animator pulseAnimator3 = AnimatorUtils.playTogether(ObjectAnimator.ofFloat(binding.controlButtonPulse, View.ALPHA, 0.2f, 0.2f, 0f).setDuration(900),
                ObjectAnimator.ofFloat(binding.controlButtonPulse, View.SCALE_X, 1f, 1.9f).setDuration(900), ObjectAnimator.ofFloat(binding.controlButtonPulse, View.SCALE_Y, 1f, 1.9f).setDuration(900));

        // Runs in order: the slide, then the group reveal, then the three pulses one after
        // another, so the pulses begin only once the control button is fully shown.
        Animator animator = AnimatorUtils.playSequentially(expandAnimator,
                AnimatorUtils.playTogether(topDividerAlpha, topDividerScaleX, titlePlaceholderAlpha, controlButtonScaleX, controlButtonScaleY, controlButtonAlpha, arrowAlpha),
                pulseAnimator,
                pulseAnimator2,
                pulseAnimator3);
        binding.getRoot().setTag(R.id.mini_player_show_animator, animator);
        // The 500 ms delay applies once, before the whole sequence.
        animator.setStartDelay(500);
        // The pulse ring is visible only while the sequence runs. onAnimationEnd is also called
        // after a cancel, so a cancelled run hides the ring too.
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.controlButtonPulse.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.controlButtonPulse.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    public static boolean isAnimating() {
        return animating;
    }

    public static void setAnimating(boolean value) {
        animating = value;
    }
}
