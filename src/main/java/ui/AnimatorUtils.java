/*
 * Helpers that build Animator sets and expose an ObservableFloat as an animatable float property.
 */
package ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.util.Property;

import androidx.databinding.ObservableFloat;

public class AnimatorUtils {

	/**
	 * get and set go straight to the observable, so an animator driving this property updates its
	 * value on each frame.
	 */
	public static final Property<ObservableFloat, Float> floatProperty = new Property<ObservableFloat, Float>(Float.TYPE, "observable") {
		@Override
		public Float get(ObservableFloat object) {
			return object.get();
		}

		@Override
		public void set(ObservableFloat object, Float value) {
			object.set(value);
		}
	};

	public static Animator playSequentially(Animator... items) {
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playSequentially(items);
		return animatorSet;
	}

	public static Animator playTogether(Animator... items) {
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(items);
		return animatorSet;
	}

	/**
	 * Returns the same animator with its own type, so the delay can be set inline inside
	 * playSequentially or playTogether arguments.
	 */
	public static <T extends Animator> T withStartDelay(T animator, long delay) {
		animator.setStartDelay(delay);
		return animator;
	}
}
