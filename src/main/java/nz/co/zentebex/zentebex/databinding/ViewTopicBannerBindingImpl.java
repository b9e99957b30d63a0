/*
 * Keeps the topic banner views in step with a ContentItemViewModel and a hide-bottom-divider flag,
 * and turns a click on the bookmark button into viewModel.toggleBookmark(). Each setter, and each
 * change to the observed bookmarked field, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views that
 * depend on them. invalidateAll sets bit 0x8, which every mask includes, so it refreshes
 * everything and also installs the click listener. The flag mapping at the end names each bit.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.ImageViewBindings;

import databinding.adapters.TextViewBindings;

import app.binding.ViewBindings;

import resources.ContextDrawables;

import callback.ClickCallback;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

/**
 * Acts as its own click handler: mCallback78 forwards clicks to _internalCallbackOnClick with
 * source id 1.
 */
public class ViewTopicBannerBindingImpl extends ViewTopicBannerBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the id top_divider to slot 6 of the bindings array, which the private constructor
    // passes on as topDivider.
    sViewsWithIds.put(R.id.top_divider, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final View mboundView2;
  @NonNull
  private final View mboundView5;
  // variables
  @Nullable
  private final View.OnClickListener mCallback78;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public ViewTopicBannerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 7 views, slots 0 to 6, from the root; the private constructor then casts each slot
    // to its view type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewTopicBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields: viewModel.bookmarked, registered as local field 0.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
      , (com.welveza.android.widget.TextView) bindings[3]
      , (com.welveza.android.widget.TextView) bindings[1]
      , (android.view.View) bindings[6]
      );
    this.bookmark.setTag(null);
    this.date.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.time.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback78 = new ClickCallback(this, 1);
    // Makes the first binding pass fill every view and attach the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment is enough here because 0x8 is part of every mask in executeBindings
        // (0xa, 0xc, 0xd and 0x8), so every update runs.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than these two variables, which tells the caller that the
    // variable does not belong to this layout.
    if (BR.hideBottomDivider == variableId) {
      setHideBottomDivider((boolean) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ContentItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHideBottomDivider(boolean HideBottomDivider) {
    this.mHideBottomDivider = HideBottomDivider;
    synchronized(this) {
        // Bit 0x2 reaches the bottom-divider update through mask 0xa.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hideBottomDivider);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ContentItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 reaches the date and time update through mask 0xc and the bookmark update
        // through mask 0xd.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the bookmarked ObservableBoolean registered by updateRegistration in
        // executeBindings.
        return onChangeViewModelBookmarked((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBookmarked(androidx.databinding.ObservableBoolean ViewModelBookmarked, int fieldId) {
    // Only a whole-object change (BR._all) counts. Returning true lets the base class schedule a
    // rebind, and false ignores the notification.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Because the copy and the reset happen together under the lock, a change that arrives
        // during this pass sets fresh bits and leads to another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean HideBottomDivider = mHideBottomDivider;
    ContentItemViewModel viewModel = mViewModel;
    boolean notHideBottomDivider = false;
    boolean viewModelNotToday = false;
    ObservableBoolean viewModelBookmarked = null;
    boolean viewModelBookmark = false;
    CharSequence viewModelDisplayDate = null;
    CharSequence viewModelDisplayTime = null;
    java.lang.String bookmarkContentDescription = null;
    Drawable bookmarkBookmark = null;

    // if the hideBottomDivider variable changed
    if ((dirtyFlags & 0xaL) != 0) {
        // NOT HideBottomDivider
        notHideBottomDivider = ! HideBottomDivider;
    }

        // Runs for invalidateAll, a new viewModel or a bookmarked change. For example, a
        // bookmarked change alone gives 0x1: this block runs but the inner 0xc block is skipped,
        // so only the bookmark icon and description are recomputed, not the date or time.
        if ((dirtyFlags & 0xdL) != 0) {
            // If `viewModel` is bound
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null viewModel, the date and time text stay null and viewModelNotToday
                // stays false.
                if (viewModel != null) {
                    viewModelDisplayTime = viewModel.getPublishedTime();
                    viewModelNotToday = viewModel.isNotToday();
                    viewModelDisplayDate = viewModel.getDisplayDate();
                }
            }
            if (viewModel != null) {
                // read viewModel.bookmarked
                viewModelBookmarked = viewModel.bookmarked;
            }
            // Registering slot 0 on every pass keeps the listener on the current viewModel's
            // bookmarked field. When the viewModel is null, null is passed.
            updateRegistration(0, viewModelBookmarked);

            if (viewModelBookmarked != null) {
                // read viewModel.bookmarked.get()
                viewModelBookmark = viewModelBookmarked.get();
            }
            // mark the branch of viewModel.bookmarked.get() in use
            if ((dirtyFlags & 0xdL) != 0) {
                // Records in bits 0x10 to 0x80 of the local copy which value of bookmarked was
                // read.
                if(viewModelBookmark) {
                    dirtyFlags |= 0xa0L;
                }
                else {
                    dirtyFlags |= 0x50L;
                }
            }
            // Chooses one of two strings and one of two drawables by the value of bookmarked. A
            // null viewModel or a null field gives the false choice.
            bookmarkContentDescription = ((viewModelBookmark) ? (bookmark.getResources().getString(2131886131)) : (bookmark.getResources().getString(2131886109)));
            bookmarkBookmark = ContextDrawables.getDrawable(bookmark.getContext(), (viewModelBookmark) ? (2131230868) : (2131230867));
        }


    if ((dirtyFlags & 0xdL) != 0) {
        if(getBuildSdkInt() >= 4) {
            this.bookmark.setContentDescription(bookmarkContentDescription);
        }
        ImageViewBindings.setImageDrawable(this.bookmark, bookmarkBookmark);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Only bit 0x8 reaches this branch, so the listener is attached on full invalidations and
        // not on ordinary variable changes.
        this.bookmark.setOnClickListener(mCallback78);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Visibility follows the negated flag, so hideBottomDivider true passes false for the view
        // in slot 5.
        ViewBindings.setViewVisibility(this.mboundView5, notHideBottomDivider, 4);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindings.setTextIfChanged(this.date, viewModelDisplayDate);
        // The date and the view in slot 2 both use viewModelNotToday, so they always show or hide
        // together.
        ViewBindings.setViewVisibility(this.date, viewModelNotToday, null);
        ViewBindings.setViewVisibility(this.mboundView2, viewModelNotToday, null);
        TextViewBindings.setTextIfChanged(this.time, viewModelDisplayTime);
    }
  }
  // callbacks
  // Callback #1
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
      // localize variables for thread safety
      // viewModel
      ContentItemViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      // A click that comes before any viewModel is set does nothing.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if(viewModelJavaLangObjectNull) {
        viewModel.toggleBookmark();
      }
  }
      /* flag mapping
          flag 0 (0x1L): viewModel.bookmarked
          flag 1 (0x2L): hideBottomDivider
          flag 2 (0x4L): viewModel
          flag 3 (0x8L): null
          flags 4-7 (0x10L-0x80L): branches of viewModel.bookmarked.get()
    flag mapping end*/
}
