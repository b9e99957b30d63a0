/*
 * Declares the programme details screen binding. It exposes the recycler view and the included
 * hero title binding as public fields and keeps the ProgrammeDetailViewModel variable for
 * subclasses. Its static inflate and bind helpers all resolve to the same id.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.zentebex.zentebex.viewmodel.ProgrammeDetailViewModel;

public abstract class FragmentProgrammeDetailsBinding extends ViewDataBinding {
  // views
  public final RecyclerView recyclerView;
  public final ViewProgrammeHeroTitleBinding title;
  // variables
  protected ProgrammeDetailViewModel mViewModel;

  protected FragmentProgrammeDetailsBinding(Object bindingComponent, View root,
      int localFieldCount, RecyclerView recyclerView, ViewProgrammeHeroTitleBinding title) {
    // localFieldCount goes straight to the base class; the two views come from the subclass after
    // mapping.
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }
  public abstract void setViewModel(ProgrammeDetailViewModel ViewModel);
  /**
   * Returns mViewModel, which stays null until a subclass stores a view model.
   */
  public ProgrammeDetailViewModel getViewModel() {
    return mViewModel;
  }
  public static FragmentProgrammeDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated
    // overloads take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentProgrammeDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentProgrammeDetailsBinding>inflateInternal(inflater, 2131558498, root, attachToRoot, bindingComponent);
  }
  public static FragmentProgrammeDetailsBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentProgrammeDetailsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FragmentProgrammeDetailsBinding>inflateInternal(inflater, 2131558498, null, false, bindingComponent);
  }
  public static FragmentProgrammeDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentProgrammeDetailsBinding bind(View view,
      Object bindingComponent) {
    // Casts the base bind result to this type.
    return (FragmentProgrammeDetailsBinding)bind(bindingComponent, view, 2131558498);
  }
}
