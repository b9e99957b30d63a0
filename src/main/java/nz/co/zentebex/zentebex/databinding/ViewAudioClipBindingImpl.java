/*
 * Concrete binding for the audio-clip row. It maps the inflated views, watches two observables on
 * the player state (the in-queue flag and the media item field), and in executeBindings writes
 * texts, visibility, the add-to-queue icon, a row content description and the click listeners.
 * Changes are tracked as bits in mDirtyFlags: 0x1 playIcon, 0x2 in-queue flag, 0x4 media item
 * field, 0x8 view model and 0x10 full invalidation. Setters and observer callbacks set bits and
 * request a rebind; executeBindings takes and clears them under the same lock, then updates only
 * the views whose mask matched. Clicks arrive through ClickCallback ids 1 and 2 and are routed to
 * the view model.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;

import databinding.adapters.ImageViewBindings;
import databinding.adapters.TextViewBindings;

import callback.ClickCallback;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.player.AudioInfoViewModel;

import app.viewmodel.PlayerViewModel2;

import com.welveza.android.widget.TextView;

import resources.ContextDrawables;

import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.model.PlayableItem;
import nz.co.zentebex.zentebex.ui.widget.HorizontalPriorityTextLayout;

public class ViewAudioClipBindingImpl extends ViewAudioClipBinding implements ClickCallback.ClickHandler {

  /**
   * The root (slot 0) includes the control-button layout, whose binding is placed at slot 8; 12 is
   * the total slot count and must match the count passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"view_control_button"},
        new int[] {8},
        new int[] {2131558617});
    // Views that have ids but no binding expressions, mapped to slots 9, 10 and 11; the
    // constructor reads them back as title, titleDivider and divider.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362538, 9);
    sViewsWithIds.put(2131362541, 10);
    sViewsWithIds.put(2131362000, 11);
  }
  // views
  private final ConstraintLayout mboundView0;
  private final TextView mboundView1;
  private final TextView mboundView2;
  private final HorizontalPriorityTextLayout mboundView3;
  private final View mboundView5;
  private final View.OnClickListener mCallback45;
  private final View.OnClickListener mCallback44;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ViewAudioClipBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ViewAudioClipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 matches the three slots handled in onFieldChange: playIcon (0), the
    // in-queue flag (1) and the media item field (2). Slots 7, 6, 11, 8, 4, 9 and 10 supply the
    // public views in the order the abstract constructor expects.
    super(bindingComponent, root, 3
      , (ImageView) bindings[7]
      , (com.welveza.android.widget.TextView) bindings[6]
      , (android.view.View) bindings[11]
      , (nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) bindings[8]
      , (com.welveza.android.widget.TextView) bindings[4]
      , (android.widget.LinearLayout) bindings[9]
      , (android.view.View) bindings[10]
      );
    // Clears the layout tags that mapBindings used to locate views, which leaves each view's tag
    // free.
    this.addToQueue.setTag(null);
    this.date.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.welveza.android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.welveza.android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (nz.co.zentebex.zentebex.ui.widget.HorizontalPriorityTextLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    // Makes the nested binding a child of this one, so it is rebound along with this binding.
    setContainedBinding(this.playIcon);
    this.time.setTag(null);
    setRootTag(root);
    // listeners
    mCallback45 = new ClickCallback(this, 2);
    mCallback44 = new ClickCallback(this, 1);
    // Must run after both listener fields are assigned, because the first executeBindings attaches
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask executeBindings checks, so the next pass rewrites every view
        // and re-attaches the listeners; the nested binding is invalidated too.
        mDirtyFlags = 0x10L;
    }
    playIcon.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The lock is released before the nested binding is asked, so the two bindings are never
        // locked together.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (playIcon.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 13 is this layout's view model variable id; any other id is ignored, and the false return
    // lets the caller see that the variable does not belong here.
    if (13 == variableId) {
      setViewModel((AudioInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(AudioInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in every mask except the listener-only 0x10 block, so a new model, or null,
      // recomputes all texts and observer registrations; each read of the model is null-checked,
      // so null leaves views with null or false values.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same lifecycle owner as this one.
    playIcon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and each handler reacts only to
    // fieldId 0 (the whole object changed). Each handler returns true so the base class schedules
    // a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePlayIcon((nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) object, fieldId);
      case 1 :
        return onChangeViewModelMediaItemViewModelInQueue((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelMediaItemViewModelMediaItem((androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.MediaItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePlayIcon(nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding playIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMediaItemViewModelInQueue(androidx.databinding.ObservableBoolean ViewModelInQueue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMediaItemViewModelMediaItem(androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.MediaItem> ViewModelMediaItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means that changes arriving during this pass set fresh
      // bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AudioInfoViewModel viewModel = mViewModel;
    boolean viewModelInQueue = false;
    String viewModelAudioSourceTitle = null;
    PlayerViewModel2 viewModelMediaState = null;
    String addToQueueContentDescription = null;
    Drawable addToQueueDrawable = null;
    CharSequence viewModelMediaStateDateLabel = null;
    String viewModelMediaId = null;
    boolean viewModelIsPlayable = false;
    CharSequence viewModelAudioDuration = null;
    CharSequence viewModelAudioSubtitle = null;
    CharSequence viewModelAudioTitle = null;
    CharSequence timeViewModelDurationLabel = null;
    boolean viewModelIsScheduled = false;
    String viewModelSourceName = null;

    // 0x1e covers bits 0x2 through 0x10, so a change that sets only the playIcon bit skips every
    // model read.
    if ((dirtyFlags & 0x1eL) != 0) {
        // 0x1c is the media item field, the model or a full invalidation; the model's text getters
        // and its item are read again.
        if ((dirtyFlags & 0x1cL) != 0) {
            PlayableItem viewModelAudioSource = null;
            if (viewModel != null) {
                viewModelAudioSource = viewModel.getItem();
                viewModelMediaId = viewModel.getTopicsText();
                viewModelIsPlayable = viewModel.isPlayable();
                viewModelAudioDuration = viewModel.getPublishedTime();
                viewModelAudioSubtitle = viewModel.getDurationDescription();
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // The local bits 0x40 and 0x20 record the playable branch; 0x40 later decides
                // whether the streaming-from string is formatted.
                if (viewModelIsPlayable) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (viewModelAudioSource != null) {
                viewModelAudioSourceTitle = viewModelAudioSource.getTitle();
            }
        }
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            viewModelAudioTitle = viewModel.getDurationText();
        }
        if (viewModel != null) {
            // The player state is read whenever this block runs, because the 0x18, 0x1a and 0x1c
            // branches below all need it.
            viewModelMediaState = viewModel.getMediaItemViewModel();
        }
        if ((dirtyFlags & 0x18L) != 0 && viewModelMediaState != null) {
            viewModelMediaStateDateLabel = viewModelMediaState.getDateLabel();
            timeViewModelDurationLabel = viewModelMediaState.getDurationLabel();
            viewModelIsScheduled = viewModelMediaState.isScheduled();
        }
        // 0x1a is the in-queue flag, the model or a full invalidation. The flag observer is
        // re-registered on the current player state, and a null state drops slot 1. For example,
        // inPlaylist true picks the first string and drawable of each ternary, while false or a
        // null state picks the second pair.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableBoolean viewModelMediaItemViewModelInQueue = null;
            if (viewModelMediaState != null) {
                viewModelMediaItemViewModelInQueue = viewModelMediaState.inPlaylist;
            }
            updateRegistration(1, viewModelMediaItemViewModelInQueue);
            if (viewModelMediaItemViewModelInQueue != null) {
                viewModelInQueue = viewModelMediaItemViewModelInQueue.get();
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelInQueue) {
                    dirtyFlags |= 0x500L;
                }
                else {
                    dirtyFlags |= 0x280L;
                }
            }
            addToQueueContentDescription = addToQueue.getResources().getString(viewModelInQueue ? 2131886133 : 2131886111);
            addToQueueDrawable = ContextDrawables.getDrawable(addToQueue.getContext(), viewModelInQueue ? 2131230864 : 2131230863);
        }
        // Registering slot 2 on the media item field means that replacing the MediaItem sets 0x4;
        // the item's source feeds the row description and mboundView1.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<MediaItem> viewModelMediaItemField = null;
            if (viewModelMediaState != null) {
                viewModelMediaItemField = viewModelMediaState.getMediaItemField();
            }
            updateRegistration(2, viewModelMediaItemField);
            MediaItem viewModelMediaItem = null;
            if (viewModelMediaItemField != null) {
                viewModelMediaItem = viewModelMediaItemField.get();
            }
            if (viewModelMediaItem != null) {
                viewModelSourceName = viewModelMediaItem.getSource();
            }
        }
    }
    // Formatted only when the playable bit 0x40 was set above. For a non-playable item it stays
    // null, and below it is replaced by an empty argument.
    String mboundView0AndroidStringStreamingFrom = (dirtyFlags & 0x40L) != 0 ? mboundView0.getResources().getString(2131886380, viewModelSourceName) : null;
    String mboundView0ContentDescription = null;
    if ((dirtyFlags & 0x1cL) != 0) {
        // the "streaming from" part is only described for playable items
        String streamingFrom = !viewModelIsPlayable ? "" : mboundView0AndroidStringStreamingFrom;
        // The five format arguments, in order: the item title, getDurationDescription,
        // getPublishedTime, getTopicsText and the streaming-from text.
        mboundView0ContentDescription = mboundView0.getResources().getString(2131886113, viewModelAudioSourceTitle, viewModelAudioSubtitle, viewModelAudioDuration, viewModelMediaId, streamingFrom);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // getBuildSdkInt() gates the call; it passes on API level 4 and above.
        if (getBuildSdkInt() >= 4) {
            this.addToQueue.setContentDescription(addToQueueContentDescription);
        }
        ImageViewBindings.setImageDrawable(this.addToQueue, addToQueueDrawable);
    }
    // Runs only on full invalidation, so the listeners and the embedded flag are set once rather
    // than on every model change.
    if ((dirtyFlags & 0x10L) != 0) {
        this.addToQueue.setOnClickListener(mCallback45);
        this.mboundView0.setOnClickListener(mCallback44);
        this.playIcon.setEmbedded(true);
    }
    // 0x18 is the model or a full invalidation. date and mboundView5 follow isScheduled,
    // mboundView1's visibility follows isPlayable, and playIcon receives the same player state
    // object.
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindings.setTextIfChanged(this.date, viewModelMediaStateDateLabel);
        ViewBindings.setViewVisibility(this.date, viewModelIsScheduled, null);
        ViewBindings.setViewVisibility(this.mboundView1, viewModelIsPlayable, null);
        TextViewBindings.setTextIfChanged(this.mboundView2, viewModelAudioSourceTitle);
        this.mboundView3.setPrimaryText(viewModelAudioTitle);
        ViewBindings.setViewVisibility(this.mboundView5, viewModelIsScheduled, null);
        this.playIcon.setViewModel(viewModelMediaState);
        TextViewBindings.setTextIfChanged(this.time, timeViewModelDurationLabel);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        if (getBuildSdkInt() >= 4) {
            this.mboundView0.setContentDescription(mboundView0ContentDescription);
        }
        // The media item's source is written under 0x1c, so a change to the media item field
        // updates this text without touching the 0x18 views.
        TextViewBindings.setTextIfChanged(this.mboundView1, viewModelSourceName);
    }
    // Flushes the nested binding's pending work in the same pass, after it received its view model
    // above.
    executeBindingsOn(playIcon);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    if (sourceId == 1) {
        AudioInfoViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.refreshAudio();
        }
    }
    else if (sourceId == 2) {
        AudioInfoViewModel viewModel = mViewModel;
        if (viewModel != null) {
            PlayerViewModel2 viewModelMediaState = viewModel.getMediaItemViewModel();
            if (viewModelMediaState != null) {
                viewModelMediaState.addToPlaylist();
            }
        }
    }
  }
}
