/*
 * Concrete binding for the breaking-news banner. It observes the model's has-news flag to set the
 * root frame's visibility and the breaking-news field to fill a formatted title, and it routes a
 * root click to dismissBreakingNews. Bits in mDirtyFlags are 0x1 for the flag, 0x2 for the news
 * field, 0x4 for the model and 0x8 for full invalidation. setViewModel and the observer callbacks
 * set these bits; executeBindings clears them and updates only the views whose mask matched.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;

import databinding.adapters.TextViewBindings;

import callback.ClickCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.viewmodel.BreakingNewsViewModel;

public class ViewBreakingNewsBindingImpl extends ViewBreakingNewsBinding implements ClickCallback.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The single id-only view maps to slot 2, which the constructor casts to pulseIcon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362392, 2);
  }
  // views
  private final FrameLayout mboundView0;
  private final View.OnClickListener mCallback65;

  private long mDirtyFlags = -1L;

  public ViewBreakingNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewBreakingNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 holds the has-news flag and slot 1 the news field. Among the views,
    // bindings[1] is the title and bindings[2] the pulse icon.
    super(bindingComponent, root, 2
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (com.welveza.android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback65 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask in executeBindings, so the next pass sets the listener and
        // refreshes both visibility and title.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 13 is accepted; any other id returns false.
    if (13 == variableId) {
      setViewModel((BreakingNewsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(BreakingNewsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both the 0xd and 0xe masks, so a new model, or null, re-registers both
      // observables and recomputes visibility and title.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDisplaysBreakingNews((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelBreakingNews((androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.BreakingNews>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDisplaysBreakingNews(androidx.databinding.ObservableBoolean ViewModelDisplaysBreakingNews, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBreakingNews(androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.BreakingNews> ViewModelBreakingNews, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelBreakingNewsTitle = null;
    androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.BreakingNews> viewModelBreakingNews = null;
    androidx.databinding.ObservableBoolean viewModelDisplaysBreakingNews = null;
    nz.co.zentebex.zentebex.viewmodel.BreakingNewsViewModel viewModel = mViewModel;
    boolean viewModelDisplaysBreakingNewsGet = false;
    nz.co.zentebex.zentebex.model.BreakingNews viewModelBreakingNewsGet = null;
    java.lang.String viewModelBreakingNewsTitleViewModelBreakingNewsGetTitle = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd is the flag, the model or a full invalidation. Slot 0 is re-registered on the
        // model's current getHasNews() observable. With no model or no flag, false is passed to
        // the visibility binding.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelDisplaysBreakingNews = viewModel.getHasNews();
            }
            updateRegistration(0, viewModelDisplaysBreakingNews);


            if (viewModelDisplaysBreakingNews != null) {
                viewModelDisplaysBreakingNewsGet = viewModelDisplaysBreakingNews.get();
            }
        }
        // 0xe is the news field, the model or a full invalidation. Slot 1 is re-registered, and
        // the title is formatted from the news title. If the field or its value is null, the
        // format argument is null, but a string is still formatted and written.
        if ((dirtyFlags & 0xeL) != 0) {



            if (viewModel != null) {
                viewModelBreakingNews = viewModel.breakingNewsField;
            }
            updateRegistration(1, viewModelBreakingNews);


            if (viewModelBreakingNews != null) {
                viewModelBreakingNewsGet = viewModelBreakingNews.get();
            }


            if (viewModelBreakingNewsGet != null) {
                viewModelBreakingNewsTitle = viewModelBreakingNewsGet.getTitle();
            }

            viewModelBreakingNewsTitleViewModelBreakingNewsGetTitle = title.getResources().getString(2131886179, viewModelBreakingNewsTitle);
        }
    }
    // The listener is set only on full invalidation, never on later model or field changes.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView0.setOnClickListener(mCallback65);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        ViewBindings.setViewVisibility(this.mboundView0, viewModelDisplaysBreakingNewsGet, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindings.setTextIfChanged(this.title, viewModelBreakingNewsTitleViewModelBreakingNewsGetTitle);
    }
  }

  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    nz.co.zentebex.zentebex.viewmodel.BreakingNewsViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        // With no model bound, the click is ignored.
        viewModel.dismissBreakingNews();
    }
  }
}
