/*
 * Binds a video article row. It shows the viewModel's title when hasTitle is true, hands the same
 * viewModel to an included view_topic_banner binding, and calls refreshAudio when the row is
 * clicked. The outer binding owns the included one: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it, so the banner is refreshed in the same
 * pass as the title. Bit 0x1 marks a new viewModel and bit 0x2 a full invalidation.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;

import databinding.adapters.TextViewBindings;

import callback.ClickCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public class ViewVideoArticleBindingImpl extends ViewVideoArticleBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Declares that the view in slot 0 includes view_topic_banner, whose binding goes into slot 2
    // of the bindings array. The 3 is the total slot count.
    sIncludes.setIncludes(0, new String[]{"view_topic_banner"}, new int[]{2}, new int[]{R.layout.view_topic_banner});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final nz.co.zentebex.zentebex.databinding.ViewTopicBannerBinding mboundView01;
  // variables
  @Nullable
  private final View.OnClickListener mCallback46;
  private long mDirtyFlags = -1L;

  public ViewVideoArticleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 the title, and 2 the included banner binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewVideoArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.welveza.android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (nz.co.zentebex.zentebex.databinding.ViewTopicBannerBinding) bindings[2];
    // Makes this binding the container of the banner binding.
    setContainedBinding(this.mboundView01);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback46 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The banner is invalidated as well, so both bindings run a full pass next time.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A change pending only in the banner also counts, because the banner is executed from this
    // binding's executeBindings.
    if (mboundView01.hasPendingBindings()) {
        return true;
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
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the banner uses the same lifecycle owner as this binding.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  protected void executeBindings() {
    final long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean viewModelHasTitle = false;
    java.lang.String viewModelTitle = null;
    ContentItemViewModel viewModel = mViewModel;
    // if the viewModel variable changed
    if ((dirtyFlags & 0x3L) != 0) {
        // If `viewModel` is bound
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null viewModel, the title stays null and hasTitle stays false, and the banner
            // receives null.
            if (viewModel != null) {
                // read viewModel.hasTitle
                viewModelHasTitle = viewModel.hasTitle();
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
            }
        }
    }


    if ((dirtyFlags & 0x2L) != 0) {
        this.mboundView0.setOnClickListener(mCallback46);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The banner gets the same viewModel object; its hideBottomDivider is not set anywhere in
        // this class.
        this.mboundView01.setViewModel(viewModel);
        TextViewBindings.setTextIfChanged(this.title, viewModelTitle);
        ViewBindings.setViewVisibility(this.title, viewModelHasTitle, null);
    }
    // Runs the banner's pending bindings now, just after its viewModel was set, so the banner and
    // the title update in the same pass.
    executeBindingsOn(mboundView01);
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
        viewModel.refreshAudio();
      }
  }
      /* flag mapping
          flag 0 (0x1L): viewModel
          flag 1 (0x2L): null
    flag mapping end*/
}
