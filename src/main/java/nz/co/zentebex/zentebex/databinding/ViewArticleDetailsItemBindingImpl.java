/*
 * Keeps the article details view in step with an ArticleViewModel. Seven observables drive the web
 * view's visibility, HTML and scroll position, the visibility of the left arrow, guide container
 * and progress bar, and the text of a title view, while a non-observable ErrorState goes to an
 * included view_error binding. Each observable is registered under a local field id from 0 to 6,
 * and a change to it sets the matching bit in mDirtyFlags through onFieldChange. executeBindings
 * re-reads and re-registers only the observables whose own bit, the view-model bit 0x80 or the
 * full-rebind bit 0x100 is set, then updates the dependent views and finally runs the included
 * binding.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.player.ArticleViewModel;
import app.viewmodel.ErrorState;

import databinding.adapters.TextViewBindings;

import nz.co.zentebex.zentebex.R;

public class ViewArticleDetailsItemBindingImpl extends ViewArticleDetailsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes view_error, whose binding fills slot 6 of the 8-slot array.
        // The one view found by id alone goes to slot 7, which the constructor passes on as
        // fullScreenView.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"view_error"}, new int[] {6}, new int[] {R.layout.view_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362106, 7);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final nz.co.zentebex.zentebex.databinding.ViewErrorBinding mboundView01;
    @NonNull
    private final me.zhanghai.android.materialprogressbar.MaterialProgressBar mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final nz.co.zentebex.zentebex.ui.widget.TextView mboundView5;
    // state: bits 0x1-0x40 mark observable fields, 0x80 the view model, 0x100 a full rebind
    private long mDirtyFlags = -1L;

    public ViewArticleDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewArticleDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 reserves ids 0–6 for the observables in onFieldChange. Slot 7
        // becomes fullScreenView, slot 4 leftArrow and slot 1 webview.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (nz.co.zentebex.zentebex.ui.widget.WebView) bindings[1]
            );
        this.leftArrow.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (nz.co.zentebex.zentebex.databinding.ViewErrorBinding) bindings[6];
        // Makes the included view_error binding a child of this one. invalidateAll,
        // hasPendingBindings and setLifecycleOwner below also forward to it.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (nz.co.zentebex.zentebex.ui.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100 is enough because that bit is inside every mask executeBindings
            // tests, so all seven observables and the error state are re-read. The included
            // binding is invalidated too.
            mDirtyFlags = 0x100L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as well, since executeBindingsOn runs it as part of this
        // binding's pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((ArticleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ArticleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 is in every mask, so a new view model re-reads every observable and moves
            // each registration onto the new model's objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 playing, 1 currentTitle, 2
        // currentUrl, 3 hasAudio, 4 paused, 5 loading, 6 audioIndex. An id outside 0–6 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayArticle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelGuideText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHtml((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsFirstPageGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelScrollPosition((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayArticle(androidx.databinding.ObservableBoolean ViewModelDisplayArticle, int fieldId) {
        // fieldId 0 means the whole observable value changed, and any other id is ignored. Each
        // handler sets bit 1 << localFieldId, here 0x1 for id 0, and 0x40 for id 6 below.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuideText(androidx.databinding.ObservableField<java.lang.String> ViewModelGuideText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHtml(androidx.databinding.ObservableField<java.lang.String> ViewModelHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGuide(androidx.databinding.ObservableBoolean ViewModelShowGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstPageGuide(androidx.databinding.ObservableBoolean ViewModelIsFirstPageGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScrollPosition(androidx.databinding.ObservableInt ViewModelScrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleViewModel viewModel = mViewModel;
        boolean viewModelDisplayArticleGet = false;
        java.lang.String viewModelGuideTextGet = null;
        java.lang.String viewModelHtmlGet = null;
        boolean viewModelShowGuideGet = false;
        boolean viewModelIsFirstPageGuideGetNot = false;
        ErrorState viewModelErrorState = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelScrollPositionGet = 0;

        // 0x1ff is the union of all bits. Each inner mask is one observable's bit plus 0x180; for
        // example, 0x1a0 = 0x20 (loading) | 0x80 | 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableBoolean viewModelDisplayArticle = null;

                    if (viewModel != null) {
                        // read viewModel.displayArticle
                        viewModelDisplayArticle = viewModel.playing;
                    }
                    // Registers under id 0 whatever playing currently is. With a null view model
                    // the observable passed is null and the value read stays false; the other
                    // blocks below follow the same pattern.
                    updateRegistration(0, viewModelDisplayArticle);


                    if (viewModelDisplayArticle != null) {
                        // read viewModel.displayArticle.get()
                        viewModelDisplayArticleGet = viewModelDisplayArticle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<java.lang.String> viewModelGuideText = null;

                    if (viewModel != null) {
                        // read viewModel.guideText
                        viewModelGuideText = viewModel.currentTitle;
                    }
                    updateRegistration(1, viewModelGuideText);


                    if (viewModelGuideText != null) {
                        // read viewModel.guideText.get()
                        viewModelGuideTextGet = viewModelGuideText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<java.lang.String> viewModelHtml = null;

                    if (viewModel != null) {
                        // read viewModel.html
                        viewModelHtml = viewModel.currentUrl;
                    }
                    updateRegistration(2, viewModelHtml);


                    if (viewModelHtml != null) {
                        // read viewModel.html.get()
                        viewModelHtmlGet = viewModelHtml.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableBoolean viewModelShowGuide = null;

                    if (viewModel != null) {
                        // read viewModel.showGuide
                        viewModelShowGuide = viewModel.hasAudio;
                    }
                    updateRegistration(3, viewModelShowGuide);


                    if (viewModelShowGuide != null) {
                        // read viewModel.showGuide.get()
                        viewModelShowGuideGet = viewModelShowGuide.get();
                    }
            }
            // Reads paused and keeps its negation for leftArrow, so paused true passes false to
            // setViewVisibility for the arrow.
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableBoolean viewModelIsFirstPageGuide = null;
                    boolean viewModelIsFirstPageGuideGet = false;

                    if (viewModel != null) {
                        // read viewModel.isFirstPageGuide
                        viewModelIsFirstPageGuide = viewModel.paused;
                    }
                    updateRegistration(4, viewModelIsFirstPageGuide);


                    if (viewModelIsFirstPageGuide != null) {
                        // read viewModel.isFirstPageGuide.get()
                        viewModelIsFirstPageGuideGet = viewModelIsFirstPageGuide.get();
                    }

                    // read !viewModel.isFirstPageGuide.get()
                    viewModelIsFirstPageGuideGetNot = !viewModelIsFirstPageGuideGet;
            }
            // playbackTimer is a plain field, not an observable, so it is read without any
            // registration and only on a new view model or a full rebind; changing it alone does
            // not start this pass.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    // read viewModel.errorState
                    viewModelErrorState = viewModel.playbackTimer;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableBoolean viewModelIsLoading = null;

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.loading;
                    }
                    updateRegistration(5, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableInt viewModelScrollPosition = null;

                    if (viewModel != null) {
                        // read viewModel.scrollPosition
                        viewModelScrollPosition = viewModel.audioIndex;
                    }
                    updateRegistration(6, viewModelScrollPosition);


                    if (viewModelScrollPosition != null) {
                        // read viewModel.scrollPosition.get()
                        viewModelScrollPositionGet = viewModelScrollPosition.get();
                    }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a value left
        // at its default, because its bit was clear, is never applied. For example, a change to
        // loading sets only 0x20, so only mboundView2 is updated.
        if ((dirtyFlags & 0x190L) != 0) {

            ViewBindings.setViewVisibility(this.leftArrow, viewModelIsFirstPageGuideGetNot, 4);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView01.setViewModel(viewModelErrorState);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            ViewBindings.setViewVisibility(this.mboundView2, viewModelIsLoadingGet, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            ViewBindings.setViewVisibility(this.mboundView3, viewModelShowGuideGet, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindings.setTextIfChanged(this.mboundView5, viewModelGuideTextGet);
        }
        // setScrollY exists from API 14 on, hence the SDK check; below that level the audioIndex
        // value is not applied.
        if ((dirtyFlags & 0x1c0L) != 0 && ViewDataBinding.getBuildSdkInt() >= 14) {

            this.webview.setScrollY(viewModelScrollPositionGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Passes the string held in currentUrl to loadHtml for the web view; a null view model
            // or observable gives null here.
            ViewBindings.loadHtml(this.webview, viewModelHtmlGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBindings.setViewVisibility(this.webview, viewModelDisplayArticleGet, null);
        }
        // Runs the included binding's pending work within this same pass, after its view model was
        // set above.
        executeBindingsOn(mboundView01);
    }
}
