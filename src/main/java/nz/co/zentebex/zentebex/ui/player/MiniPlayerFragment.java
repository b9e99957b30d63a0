/*
 * Shows the mini player, bound to a MediaItemViewModel whose navigator is the fragment's callbacks
 * object. inflateBinding, createViewModel and bindViews fill the base class hooks for the binding,
 * the view model and linking the two. onStart may run a shared entry animation.
 */
package nz.co.zentebex.zentebex.ui.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.MiniPlayerAnimator;
import nz.co.zentebex.zentebex.databinding.ViewMiniPlayerBinding;
import nz.co.zentebex.zentebex.ui.home.HomeActivity;
import nz.co.zentebex.zentebex.viewmodel.MediaItemViewModel;
import ui.list.BaseViewModelFragment;

public class MiniPlayerFragment extends BaseViewModelFragment<MediaItemViewModel, ViewMiniPlayerBinding, Object> {

    @Override
    public void onStart() {
        super.onStart();

        // The entry animation runs only when getActivity() returns a HomeActivity. The shared flag is set
        // right after starting, so later calls skip it while the flag stays set.
        if (getActivity() instanceof HomeActivity) {
            if (!MiniPlayerAnimator.isAnimating()) {
                MiniPlayerAnimator.animateIn(binding);
                // The flag lives in MiniPlayerAnimator rather than in this fragment, so it is
                // shared across instances, and no code here clears it.
                MiniPlayerAnimator.setAnimating(true);
            }
        }
    }

    @Override
    protected void bindViews(final ViewMiniPlayerBinding binding, final Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected ViewMiniPlayerBinding inflateBinding(final LayoutInflater inflater,
                                                   final ViewGroup container) {
        return ViewMiniPlayerBinding.inflate(inflater, container, false);
    }

    @Override
    protected MediaItemViewModel createViewModel() {
        // callbacks must implement MediaItemViewModel.MediaNavigator or this cast throws
        // ClassCastException; a null callbacks passes the cast as null.
        return new MediaItemViewModel(getAppComponent(), (MediaItemViewModel.MediaNavigator) callbacks);
    }
}
