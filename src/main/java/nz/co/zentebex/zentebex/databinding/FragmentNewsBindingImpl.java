/*
 * Binds a search bar and tab header to two view models: a NewsCategoryViewModel whose offset float
 * moves the search bar, its divider, the tab layout and its divider vertically, and a
 * SearchInputViewModel whose hint, query and hasText drive an edit field and a clear button.
 * Setters and observable-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Text typed into the field flows back into searchVm.query through an inverse
 * listener, and the IME action and button click call submitQuery and clearQuery.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.TextViewBindings;
import app.binding.ViewBindings;
import callback.ClickCallback;
import callback.EditorActionCallback;
import app.player.NewsCategoryViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements both callback interfaces so that the editor-action and click wrappers built in the
 * constructor can call back into this instance.
 */
public class FragmentNewsBindingImpl extends FragmentNewsBinding implements EditorActionCallback.Listener, ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps one view id to slot 7 of the bindings array, which the private constructor hands to
        // the base class as the pager; the 8 slots requested from mapBindings cover indices 0
        // through 7.
        sViewsWithIds.put(2131362577, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Search text field at slot 2: its hint and text come from searchVm, and edits flow back
     * through mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final com.welveza.android.widget.EditText mboundView2;
    /**
     * Clear button at slot 3, whose visibility follows searchVm.hasText and whose click calls
     * clearQuery.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in mboundView2 and copies the current text into searchVm.query;
        // if searchVm or its query field is null, the edit is dropped. Setting query fires
        // onFieldChange with local id 1, which marks bit 0x2, so the next pass writes the text
        // back through setTextIfChanged.
        @Override
        public void onChange() {
            // Inverse of searchVm.query.get()
            //         is searchVm.query.set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindings.getTextString(mboundView2);
            // localize variables for thread safety
            // SearchVm.query
            androidx.databinding.ObservableField<java.lang.String> SearchVmQuery = null;
            // SearchVm
            nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel SearchVm = mSearchVm;
            // SearchVm != null
            boolean SearchVmJavaLangObjectNull = false;

            SearchVmJavaLangObjectNull = (SearchVm) != (null);
            if (SearchVmJavaLangObjectNull) {



                SearchVmQuery = SearchVm.query;

                boolean SearchVmQueryJavaLangObjectNull = false;

                SearchVmQueryJavaLangObjectNull = (SearchVmQuery) != (null);
                if (SearchVmQueryJavaLangObjectNull) {




                    SearchVmQuery.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callbacks
    private final ViewBindings.ActionHandler mCallback7;
    /**
     * Both callback objects are created once in the constructor and attached only on a pass where
     * bit 0x20 is set.
     */
    private final android.view.View.OnClickListener mCallback8;
    // Dirty Flags
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings locates the 8 views under root, and the private constructor casts each one by
     * its slot index.
     */
    public FragmentNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Passes 3 as the local field count, matching the three observable ids 0 to 2 handled in
        // onFieldChange, along with the five views the base class exposes.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (nz.co.zentebex.zentebex.ui.widget.TabLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (nz.co.zentebex.zentebex.ui.widget.SafeViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.welveza.android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.searchBar.setTag(null);
        this.searchBarDivider.setTag(null);
        this.tabLayout.setTag(null);
        this.tabLayoutDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new EditorActionCallback(this, 1);
        // The second argument is what each wrapper reports back as sourceId. Both wrappers must
        // exist before invalidateAll schedules the first pass, because that pass attaches them.
        mCallback8 = new ClickCallback(this, 2);
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 hasText, 0x2 query, 0x4 offset, 0x8 vm, 0x10 searchVm, 0x20
     * full refresh. Setting 0x20 alone refreshes every view, because each mask tested in
     * executeBindings includes it. This also replaces the -1L starting value when the constructor
     * calls it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter: 14 goes to setVm and 10 to setSearchVm.
     * Any other id changes nothing and returns false. An object of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setVm((NewsCategoryViewModel) variable);
        }
        else if (10 == variableId) {
            setSearchVm((nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x8, so the next pass recomputes just the translations. A null model is
     * accepted, and the translations then fall back to 0.
     */
    @Override
    public void setVm(@Nullable NewsCategoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Marks bit 0x10, so the next pass re-reads hint, hasText and query from the new model. With
     * null, it uses a null hint, null text and false for the clear button.
     */
    @Override
    public void setSearchVm(@Nullable nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel SearchVm) {
        this.mSearchVm = SearchVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Local ids match the updateRegistration calls in executeBindings: 0 is hasText, 1 is query
     * and 2 is offset. Returns true only when a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVmShowClearButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSearchVmSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTabBarTotalTranslationY((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the observable as a whole, marks a bit; other ids return false.
     * The two handlers below follow the same rule.
     */
    private boolean onChangeSearchVmShowClearButton(androidx.databinding.ObservableBoolean SearchVmShowClearButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchVmSearchText(androidx.databinding.ObservableField<java.lang.String> SearchVmSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTabBarTotalTranslationY(androidx.databinding.ObservableFloat VmTabBarTotalTranslationY, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and zeroes them under the lock, so a change that arrives mid-pass
     * sets a fresh bit for the next pass instead of being lost. Example: after setSearchVm only
     * 0x10 is set; 0x10 & 0x2c is 0, so the translations are skipped, while the 0x31, 0x30 and
     * 0x32 blocks refresh visibility, hint and text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // searchVm.hasText
        androidx.databinding.ObservableBoolean SearchVmShowClearButton = null;
        // searchVm.hasText.get()
        boolean SearchVmShowClearButtonGet = false;
        // vm.tabBarTotalTranslationY
        androidx.databinding.ObservableFloat VmTabBarTotalTranslationY = null;
        // vm.tabBarTotalTranslationY.get()
        float vmTabBarTotalTranslationYFloat0 = 0f;
        // searchVm.hint
        java.lang.CharSequence SearchVmHint = null;
        // searchVm.query
        androidx.databinding.ObservableField<java.lang.String> SearchVmQuery = null;
        // searchVm.query.get()
        java.lang.String SearchVmQueryGet = null;
        NewsCategoryViewModel vm = mVm;
        nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel SearchVm = mSearchVm;

        // 0x2c is 0x20 | 0x8 | 0x4, that is, a full refresh, a new vm, or an offset change.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (vm != null) {
                VmTabBarTotalTranslationY = vm.offset;
            }
            // Re-registers local field 2 on the current offset observable so that later changes
            // reach onFieldChange; this call is made even when vm is null.
            updateRegistration(2, VmTabBarTotalTranslationY);

            if (VmTabBarTotalTranslationY != null) {
                vmTabBarTotalTranslationYFloat0 = VmTabBarTotalTranslationY.get();
            }
        }
        // 0x33 gathers every searchVm-derived bit: 0x20, 0x10, 0x2 and 0x1.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (SearchVm != null) {
                    SearchVmShowClearButton = SearchVm.hasText;
                }
                updateRegistration(0, SearchVmShowClearButton);

                if (SearchVmShowClearButton != null) {
                    SearchVmShowClearButtonGet = SearchVmShowClearButton.get();
                }
            }
            // hint is not registered as an observable, so it updates only when searchVm is
            // replaced or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {
                if (SearchVm != null) {
                    SearchVmHint = SearchVm.hint;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (SearchVm != null) {
                    SearchVmQuery = SearchVm.query;
                }
                updateRegistration(1, SearchVmQuery);

                if (SearchVmQuery != null) {
                    SearchVmQueryGet = SearchVmQuery.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView2.setHint(SearchVmHint);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindings.setTextIfChanged(this.mboundView2, SearchVmQueryGet);
        }
        // The listeners and the text watcher are attached only on a full refresh, because the
        // callback objects never change.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindings.setOnEditorAction(this.mboundView2, mCallback7);
            TextViewBindings.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindings.setViewVisibility(this.mboundView3, SearchVmShowClearButtonGet, null);
        }
        // All four views receive the same offset value, so they move together.
        if ((dirtyFlags & 0x2cL) != 0) {
            // translation needs API 11
            if(getBuildSdkInt() >= 11) {
                this.searchBar.setTranslationY(vmTabBarTotalTranslationYFloat0);
                this.searchBarDivider.setTranslationY(vmTabBarTotalTranslationYFloat0);
                this.tabLayout.setTranslationY(vmTabBarTotalTranslationYFloat0);
                this.tabLayoutDivider.setTranslationY(vmTabBarTotalTranslationYFloat0);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnImeSearch(int sourceId , android.widget.EditText callbackArg_0) {
        // localize variables for thread safety
        // SearchVm != null
        boolean SearchVmJavaLangObjectNull = false;
        // SearchVm
        nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel SearchVm = mSearchVm;


        // sourceId and the EditText argument are ignored; the IME action submits the query only
        // when searchVm is set.
        SearchVmJavaLangObjectNull = (SearchVm) != (null);
        if (SearchVmJavaLangObjectNull) {









            SearchVm.submitQuery();
        }
    }
    /**
     * Clear-button handler: sourceId and the view are ignored, and nothing happens while searchVm
     * is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // SearchVm != null
        boolean SearchVmJavaLangObjectNull = false;
        // SearchVm
        nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel SearchVm = mSearchVm;


        SearchVmJavaLangObjectNull = (SearchVm) != (null);
        if (SearchVmJavaLangObjectNull) {









            SearchVm.clearQuery();
        }
    }
}
