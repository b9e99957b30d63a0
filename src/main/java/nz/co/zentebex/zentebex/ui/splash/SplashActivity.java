/*
 * Runs the splash screen: the view model's started flag and finished state each rerun
 * updateAnimation on change, which cancels any running animation and redraws for the current
 * state. A started run pulses and shrinks the logo, then fades in the loading view, while a
 * finished state hides both. When the view model calls onFinished, or launch extras arrive, the
 * activity opens the home screen and finishes itself.
 */
package nz.co.zentebex.zentebex.ui.splash;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Observable;

import app.player.SplashViewModel;

import animation.SimpleAnimatorListener;

import nz.co.zentebex.zentebex.databinding.ActivitySplashBinding;
import nz.co.zentebex.zentebex.ui.home.HomeActivity;

import ui.AnimatorUtils;
import ui.list.BaseActivity;

public class SplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> implements SplashViewModel.Listener {
    /**
     * The animation built for the started state, held so that a state change or destruction can
     * cancel it before the views are touched again.
     */
    private Animator currentAnimator;

    @Override
    public void onFinished() {
        startActivity(HomeActivity.createIntent(this));
        // Finishing removes the splash from the back stack, so Back from the home screen does not
        // return here.
        finish();
    }

    @Override
    protected void handleLaunchExtras(Intent launchExtras) {
        // Same as onFinished, except that the launch intent's extras are copied onto the home
        // intent so they reach the home screen.
        startActivity(HomeActivity.createIntent(this).putExtras(launchExtras));
        finish();
    }

    void updateAnimation() {
        if(currentAnimator != null) {
            // Cancelling an Animator also delivers onAnimationEnd, so the listener below resets
            // the logo's scale and hides it before the new state is shown.
            currentAnimator.cancel();
            currentAnimator = null;
        }

        // finished is checked first, so once it is set the started branch never runs again.
        if (viewModel.state.finished.get()) {
            binding.logo.setVisibility(View.GONE);
            binding.loading.setVisibility(View.GONE);
        }
        else if (viewModel.started.get()) {
            binding.loading.setVisibility(View.GONE);
            binding.logo.setVisibility(View.VISIBLE);

            Animator loadingVisAnimator = ObjectAnimator.ofFloat(binding.loading, View.ALPHA, 1.0f);
            // The loading view is made visible at alpha 0 only when this fade actually starts, so
            // it stays hidden through the start delays and then fades up to 1.
            loadingVisAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                    binding.loading.setVisibility(View.VISIBLE);
                    binding.loading.setAlpha(0);
                }
            });

            // Logo pulses and shrinks away while the loading indicator fades in
            currentAnimator = AnimatorUtils.withStartDelay(AnimatorUtils.playTogether(
                AnimatorUtils.playTogether(
                    ObjectAnimator.ofFloat(binding.logo, View.SCALE_X, 1, 1.1f, 1, 0),
                    ObjectAnimator.ofFloat(binding.logo, View.SCALE_Y, 1, 1.1f, 1, 0)
                ),
                AnimatorUtils.withStartDelay(AnimatorUtils.playTogether(
                    loadingVisAnimator,
                    AnimatorUtils.withStartDelay(binding.loading.createAnimator(), 50)
                ), 200)
            ), 400);
            // Put back the logo's normal scale after it has shrunk to 0, then hide it so only the
            // loading view remains.
            currentAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.logo.setScaleX(1);
                    binding.logo.setScaleY(1);
                    binding.logo.setVisibility(View.GONE);
                }
            });
            currentAnimator.start();
        }
    }

    @Override
    protected void onBindingReady(ActivitySplashBinding binding, SplashViewModel viewModel) {
        super.onBindingReady(binding, viewModel);
        binding.setViewModel(viewModel);
        // Draw the current state at once, since the callbacks below fire only on later changes.
        updateAnimation();

        viewModel.started.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateAnimation();
            }
        });
        
        viewModel.state.finished.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateAnimation();
            }
        });
    }

    @Override
    protected SplashViewModel createViewModel() {
        return new SplashViewModel(getAppComponent(), this);
    }

    @Override
    protected ActivitySplashBinding createBinding(LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater, null, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator = null;
        }
    }
}
