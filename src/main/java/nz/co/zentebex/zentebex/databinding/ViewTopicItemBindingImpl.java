/*
 * Shows a content item's icon, title and synopsis from a ContentItemViewModel, and calls
 * refreshAudio on that model when the whole row is clicked. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2 in mDirtyFlags. executeBindings clears both under the lock and, if
 * either bit was set, reads the title from the viewModel and the image and synopsis from its item.
 * No fields are observed, so the row refreshes only after a setViewModel or invalidateAll call.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;

import databinding.adapters.TextViewBindings;

import callback.ClickCallback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public class ViewTopicItemBindingImpl extends ViewTopicItemBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final PercentRelativeLayout mboundView0;
  // variables
  @Nullable
  private final View.OnClickListener mCallback34;
  private long mDirtyFlags = -1L;

  public ViewTopicItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root layout, 1 the icon, 2 the title and 3 the synopsis, as the private
    // constructor casts them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewTopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (com.welveza.android.widget.TextView) bindings[3]
      , (com.welveza.android.widget.TextView) bindings[2]
      );
    this.icon.setTag(null);
    this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.synopsis.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback34 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone still passes the 0x3 checks, so a full invalidation reloads the image and
        // texts and also attaches the click listener.
        mDirtyFlags = 0x2L;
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
    if (BR.viewModel == variableId) {
      setViewModel((ContentItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ContentItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation in this class, so no field change can request a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    final long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelItemImage = null;
    java.lang.String viewModelItemSynopsis = null;
    ContentItemViewModel viewModel = mViewModel;

    ContentItem viewModelItem = null;

    // if the viewModel variable changed
    if ((dirtyFlags & 0x3L) != 0) {
        // If `viewModel` is bound
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null viewModel, the title, image and synopsis all stay null and are passed on
            // as null.
            if (viewModel != null) {
                // read viewModel.item
                viewModelItem = viewModel.item;
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If the viewModel's item is null, the title still comes from the viewModel, but the
            // image and synopsis stay null.
            if (viewModelItem != null) {
                // read viewModel.item.image
                viewModelItemImage = viewModelItem.getImage();
                // read viewModel.item.synopsis
                viewModelItemSynopsis = viewModelItem.getSynopsis();
            }
        }
    }


    if ((dirtyFlags & 0x2L) != 0) {
        // Clicks are taken on the root layout, so the whole row responds, not just the icon.
        this.mboundView0.setOnClickListener(mCallback34);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs for either bit, so every new viewModel, including null, reaches loadImage and both
        // text setters.
        ViewBindings.loadImage(this.icon, viewModelItemImage);
        TextViewBindings.setTextIfChanged(this.synopsis, viewModelItemSynopsis);
        TextViewBindings.setTextIfChanged(this.title, viewModelTitle);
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

      // A row clicked before any viewModel is set does nothing.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if(viewModelJavaLangObjectNull) {
        viewModel.refreshAudio();
      }
  }
      /* flag mapping
          flag 0 (0x1L): viewModel
          flag 1 (0x2L): null
    flag mapping end*/
}
