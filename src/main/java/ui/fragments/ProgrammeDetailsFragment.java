/*
 * Shows one programme's details as a list of expandable episode groups and hands off video
 * playback. createViewModel builds a ProgrammeDetailViewModel from the fragment arguments and
 * registers this fragment as its video source listener. bindViews then creates a
 * ContentGroupAdapter, restores its saved state and subscribes it to the view model's observable
 * item list, so list changes reach the adapter. The adapter's state is written under
 * "state_adapter" when the instance state is saved. YouTube sources open through an external
 * ACTION_VIEW intent, and other sources go to the host activity's live stream player.
 */
package ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import ids.ProgrammeIds;

import app.support.IntentResolver;

import ui.list.BaseActivity;
import ui.list.BaseViewModelFragment;

import com.welveza.android.Logger;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.databinding.FragmentProgrammeDetailsBinding;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.VideoSource;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeClipViewModel2;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeDetailViewModel;

import app.util.DarkModeUtils;

public class ProgrammeDetailsFragment extends BaseViewModelFragment<ProgrammeDetailViewModel, FragmentProgrammeDetailsBinding, ProgrammeClipViewModel2.Navigator> implements ProgrammeDetailViewModel.VideoSourceListener {

    /**
     * A new instance is created each time bindViews runs.
     */
    private ContentGroupAdapter adapter;

    private void onBackClicked(View view) {
        // getActivity is null once the fragment is detached, so a late click does nothing.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Adapter state is saved only after the binding has created the adapter. The "state_adapter"
     * key must match the one read in bindViews.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (adapter != null) {
            String str = "state_adapter";
            outState.putParcelable(str, adapter.saveInstanceState());
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.title.back.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void bindViews(FragmentProgrammeDetailsBinding binding, Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        adapter = new ContentGroupAdapter();
        if (savedInstanceState != null) {
            // If nothing was saved under the key, getParcelable yields null and that null is what
            // the adapter receives.
            adapter.restoreInstanceState(savedInstanceState.getParcelable("state_adapter"));
        }
        // The state is restored before the adapter is attached to the RecyclerView.
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        ((androidx.databinding.ObservableList) viewModel.getItems()).addOnListChangedCallback(adapter.groupsObserver);
        // arg_fullscreen defaults to true, so a missing flag still applies dark mode to the title
        // container. Without any arguments bundle, dark mode is skipped.
        if (getArguments() != null && getArguments().getBoolean("arg_fullscreen", true)) {
            DarkModeUtils.apply(binding.title.titleContainer, true);
        }
    }

    @Override
    protected ProgrammeDetailViewModel createViewModel() {
        // The programme id string goes through ProgrammeIds.parse, and arg_graphql defaults to
        // false when absent. requireArguments throws if no arguments were set.
        return new ProgrammeDetailViewModel(
                getAppComponent(),
                ProgrammeIds.parse(requireArguments().getString("arg_programme_id")),
                (Episode) requireArguments().getParcelable("arg_episode"),
                this,
                requireArguments().getBoolean("arg_graphql", false)
        );
    }

    @Override
    public void onIdSelected(String id) {
        callbacks.onIdSelected(id);
    }

    @Override
    protected FragmentProgrammeDetailsBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentProgrammeDetailsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onVideoSource(VideoSource source) {
        // Non-YouTube sources go to openLiveStream only when the host activity is a BaseActivity;
        // for any other host nothing happens.
        if (source.isYoutube()) {
            final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(source.getStreamUrl()));
            // Without a context neither the resolver check nor the toast can run, so the YouTube
            // source is dropped.
            if (getContext() != null) {
                // Checking resolvability first means startActivity is not called when no installed
                // app handles the URL, which would otherwise throw ActivityNotFoundException.
                if (IntentResolver.canResolve(getContext(), intent)) {
                    startActivity(intent);
                } else {
                    // The failure is logged together with the stream URL, and the user is also
                    // shown a long toast.
                    Logger.error(new RuntimeException("No video players/browsers found to play video: " + source.getStreamUrl()));
                    Toast.makeText(getContext(), R.string.error_no_video_player, Toast.LENGTH_LONG).show();
                }
            }
        } else if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).openLiveStream(source);
        }
    }


}
