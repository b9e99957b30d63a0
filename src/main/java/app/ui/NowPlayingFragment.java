/*
 * Hosts the now-playing page. It builds a NowPlayingViewModel from the app component and the
 * host's player callbacks, and attaches it to the inflated layout binding.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.list.BaseViewModelFragment;

import app.viewmodel.PlayerViewModel2;

import nz.co.zentebex.zentebex.databinding.FragmentNowPlayingBinding;

import app.player.NowPlayingViewModel;

public class NowPlayingFragment extends BaseViewModelFragment<NowPlayingViewModel, FragmentNowPlayingBinding, PlayerViewModel2.PlayerCallbacks> {
	@Override
	protected void bindViews(FragmentNowPlayingBinding binding, Bundle savedInstanceState) {
		binding.setViewModel(viewModel);
	}

	@Override
	protected NowPlayingViewModel createViewModel() {
		// callbacks comes from the base fragment and is typed as PlayerViewModel2.PlayerCallbacks.
		return new NowPlayingViewModel(getAppComponent(), callbacks);
	}

	@Override
	protected FragmentNowPlayingBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
		return FragmentNowPlayingBinding.inflate(inflater, container, false);
	}
}
