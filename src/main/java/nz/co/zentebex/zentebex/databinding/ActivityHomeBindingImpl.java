/*
 * Binds the home screen to a HomeViewModel: a RelativeLayout root with a tab bar of five included
 * tab items, a shadow view, a content frame and a mini player. setVm stores the model and flags it
 * dirty. executeBindings reads selectedTab and tabBarTranslationY, registers on both so changes
 * come back through onFieldChange, and pushes selection and translation into the views. Each tab
 * item's click listener carries a source id that _internalCallbackOnClick maps to Vm.selectTab.
 * Dirty bits in mDirtyFlags, guarded by synchronizing on this, decide what each pass recomputes.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.ClickCallback;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;

import resources.ContextDrawables;

import app.player.HomeViewModel;

@SuppressWarnings("unchecked")
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. Slot 1, the tab bar, holds five includes of view_home_tab_item,
        // bound to slots 3 to 7 in the order listed.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_home_tab_item", "view_home_tab_item", "view_home_tab_item", "view_home_tab_item", "view_home_tab_item"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.view_home_tab_item, R.layout.view_home_tab_item, R.layout.view_home_tab_item, R.layout.view_home_tab_item, R.layout.view_home_tab_item});
        sViewsWithIds = new SparseIntArray();
        // Two more views found by id fill slots 8 and 9. The constructor casts them to the main
        // content FrameLayout and the mini player container.
        sViewsWithIds.put(2131362187, 8);
        sViewsWithIds.put(2131362218, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ViewHomeTabItemBinding mboundView1;
    @NonNull
    private final ViewHomeTabItemBinding mboundView11;
    @NonNull
    private final ViewHomeTabItemBinding mboundView12;
    @NonNull
    private final ViewHomeTabItemBinding mboundView13;
    // listeners
    private final OnClickListener mCallback79;
    private final OnClickListener mCallback82;
    private final OnClickListener mCallback80;
    private final OnClickListener mCallback83;
    private final OnClickListener mCallback81;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 matches the IncludedLayouts size; the private constructor unpacks the array
        // that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: selectedTab at id 0, firstTabItem at id 1
        // and tabBarTranslationY at id 2, matching onFieldChange. Slot 6, the fourth included
        // item, becomes firstTabItem. Slot 1 is the tab bar and slot 2 its shadow.
        super(bindingComponent, root, 3
            , (nz.co.zentebex.zentebex.databinding.ViewHomeTabItemBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Links each included binding to this one as its container, so a rebind the child requests
        // goes through this binding.
        setContainedBinding(this.firstTabItem);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (nz.co.zentebex.zentebex.databinding.ViewHomeTabItemBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (nz.co.zentebex.zentebex.databinding.ViewHomeTabItemBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (nz.co.zentebex.zentebex.databinding.ViewHomeTabItemBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (nz.co.zentebex.zentebex.databinding.ViewHomeTabItemBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.tabBar.setTag(null);
        this.tabBarShadow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new ClickCallback(this, 1);
        // The second argument is the source id handled in _internalCallbackOnClick, where ids 1 to
        // 5 select tabs 0 to 4. Example: this listener has id 4 and is given to firstTabItem, so
        // clicking that item selects tab 3.
        mCallback82 = new ClickCallback(this, 4);
        mCallback80 = new ClickCallback(this, 2);
        mCallback83 = new ClickCallback(this, 5);
        mCallback81 = new ClickCallback(this, 3);
        // Runs last, after every child binding and listener exists, because invalidateAll touches
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10, the constant-bindings bit, is set here; setVm and onFieldChange set
                // the Vm and observable bits. Assigning rather than OR-ing drops any bits already
                // pending. That loses nothing, because 0x10 is inside every mask executeBindings
                // tests (0x1d, 0x19, 0x1c and 0x10).
                mDirtyFlags = 0x10L;
        }
        // Each included tab item keeps its own dirty flags, so each is invalidated separately.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        firstTabItem.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included tab item also counts, because executeBindings flushes
        // all of them.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (firstTabItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id for Vm, the same id setVm passes to notifyPropertyChanged. Any
        // other id returns false.
        if (14 == variableId) {
            setVm((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies inside both 0x19 and 0x1c, so a new model makes the next pass reread
            // and re-register selectedTab and tabBarTranslationY. It does not redo the constant
            // 0x10 work.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. The local field id picks the dirty
        // bit, and returning true asks for a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedTab((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFirstTabItem((nz.co.zentebex.zentebex.databinding.ViewHomeTabItemBinding) object, fieldId);
            case 2 :
                return onChangeVmTabBarTranslationY((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedTab(androidx.databinding.ObservableInt VmSelectedTab, int fieldId) {
        // Only a notification carrying BR._all sets the bit; a notification naming any other field
        // id is ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstTabItem(nz.co.zentebex.zentebex.databinding.ViewHomeTabItemBinding FirstTabItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTabBarTranslationY(androidx.databinding.ObservableFloat VmTabBarTranslationY, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        firstTabItem.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int vmSelectedTabGet = 0;
        boolean tab1Selected = false;
        float vmTabBarTranslationY = 0f;
        boolean tab0Selected = false;
        boolean tab4Selected = false;
        androidx.databinding.ObservableInt vmSelectedTab = null;
        androidx.databinding.ObservableFloat VmTabBarTranslationY = null;
        boolean tab2Selected = false;
        boolean tab3Selected = false;

        synchronized(this) {
            // Takes a copy of the flags and clears them under the lock. A change that arrives
            // while this pass runs sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel Vm = mVm;
        // 0x1d is the union of every bit that feeds a computed value: 0x1 selectedTab, 0x4
        // tabBarTranslationY, 0x8 Vm and 0x10 the constant pass.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Mask 0x19 redoes selection when selectedTab changed, when Vm changed, or on the
            // constant pass. With a null Vm or a null observable the value stays 0, so tab 0 is
            // shown as selected.
            if ((dirtyFlags & 0x19L) != 0) {

                if (Vm != null) {
                    // read Vm.selectedTab
                    vmSelectedTab = Vm.selectedTab;
                }
                // Points the observer for local field 0 at the current selectedTab, or at nothing
                // when it is null, so later changes reach onChangeVmSelectedTab.
                updateRegistration(0, vmSelectedTab);


                if (vmSelectedTab != null) {
                    // read Vm.selectedTab.get()
                    vmSelectedTabGet = vmSelectedTab.get();
                }


                // read Vm.selectedTab.get() == 0
                tab0Selected = (vmSelectedTabGet) == (0);
                // read Vm.selectedTab.get() == 1
                tab1Selected = (vmSelectedTabGet) == (1);
                // read Vm.selectedTab.get() == 4
                tab4Selected = (vmSelectedTabGet) == (4);
                // read Vm.selectedTab.get() == 2
                tab2Selected = (vmSelectedTabGet) == (2);
                // read Vm.selectedTab.get() == 3
                tab3Selected = (vmSelectedTabGet) == (3);
            }


                // Mask 0x1c rereads translation when tabBarTranslationY changed, when Vm changed,
                // or on the constant pass. A null source leaves the value at 0f.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (Vm != null) {
                            // read Vm.tabBarTranslationY
                            VmTabBarTranslationY = Vm.tabBarTranslationY;
                        }
                        // Re-registers local field 2 so later changes to the translation set bit
                        // 0x4.
                        updateRegistration(2, VmTabBarTranslationY);


                        if (VmTabBarTranslationY != null) {
                            // read Vm.tabBarTranslationY.get()
                            vmTabBarTranslationY = VmTabBarTranslationY.get();
                        }
                }
        }
        // This block runs only when bit 0x10 is set, which happens after construction or
        // invalidateAll. Each tab item gets its click listener, an icon loaded by ContextDrawables
        // with the root's context, and a label string from the root's resources.
        if ((dirtyFlags & 0x10L) != 0) {

            this.firstTabItem.setOnClick(mCallback82);
            this.firstTabItem.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131230890));
            this.firstTabItem.setLabel(getRoot().getResources().getString(2131886392));
            this.mboundView1.setOnClick(mCallback79);
            this.mboundView1.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131230893));
            this.mboundView1.setLabel(getRoot().getResources().getString(2131886394));
            this.mboundView11.setOnClick(mCallback80);
            this.mboundView11.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131230899));
            this.mboundView11.setLabel(getRoot().getResources().getString(2131886396));
            this.mboundView12.setOnClick(mCallback81);
            this.mboundView12.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131230897));
            this.mboundView12.setLabel(getRoot().getResources().getString(2131886395));
            this.mboundView13.setOnClick(mCallback83);
            this.mboundView13.setIcon(ContextDrawables.getDrawable(getRoot().getContext(), 2131230892));
            this.mboundView13.setLabel(getRoot().getResources().getString(2131886393));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Exactly one tab is selected when selectedTab is 0 to 4, and none for any other
            // value. Example: selectedTab 3 makes only tab3Selected true, so firstTabItem alone is
            // selected, matching its listener, which selects tab 3.
            this.firstTabItem.setSelected(tab3Selected);
            this.mboundView1.setSelected(tab0Selected);
            this.mboundView11.setSelected(tab1Selected);
            this.mboundView12.setSelected(tab2Selected);
            this.mboundView13.setSelected(tab4Selected);
        }
        // setTranslationY needs API 11. The tab bar and its shadow move by the same amount, so
        // they stay aligned.
        if ((dirtyFlags & 0x1cL) != 0 && getBuildSdkInt() >= 11) {

            this.tabBar.setTranslationY(vmTabBarTranslationY);
            this.tabBarShadow.setTranslationY(vmTabBarTranslationY);
        }
        // Runs each child's pending bindings right away, so the icons, labels, listeners and
        // selection set above reach their views in this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(firstTabItem);
        executeBindingsOn(mboundView13);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        HomeViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // When Vm is null a click does nothing. Source ids 1 to 5 select tabs 0 to 4, and any
        // other id matches no case and is ignored.
        switch(sourceId) {
            // Id 1 belongs to the listener on mboundView1, the first included item, which is also
            // the one shown as selected for tab 0.
            case 1: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.selectTab(0);
                }
                break;
            }
            case 2: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.selectTab(1);
                }
                break;
            }
            case 3: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.selectTab(2);
                }
                break;
            }
            case 4: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.selectTab(3);
                }
                break;
            }
            case 5: {
                // Vm != null
                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.selectTab(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.selectedTab
        flag 1 (0x2L): firstTabItem
        flag 2 (0x4L): Vm.tabBarTranslationY
        flag 3 (0x8L): Vm
        flag 4 (0x10L): null
    flag mapping end*/
}
