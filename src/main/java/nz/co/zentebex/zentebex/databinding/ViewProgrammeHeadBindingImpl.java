/*
 * Binds a PlayerInfoViewModel's observable fields onto a programme header layout: background image
 * and alpha, title and date text, social buttons, a labelled toggle and a video thumbnail. When an
 * observable changes, onFieldChange sets that field's bit in mDirtyFlags and a rebind is
 * requested. executeBindings then takes and clears those bits under the lock, re-reads only the
 * affected view-model fields, re-registers their observables and pushes the results to the views.
 * Bits 0x1 to 0x400 stand for observables 0 to 10, 0x800 for a newly set view model and 0x1000 for
 * a full invalidation. Five ClickCallback listeners send clicks through _internalCallbackOnClick
 * to view-model actions.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.ColorBindings;
import databinding.adapters.ImageViewBindings;
import databinding.adapters.TextViewBindings;
import app.binding.ViewBindings;


import callback.ClickCallback;

import resources.ContextDrawables;

import utils.ResourceUtils;
import text.StringUtils;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.SocialOptions;
import nz.co.zentebex.zentebex.model.VideoSource;
import nz.co.zentebex.zentebex.ui.widget.BlurredImageView;
import nz.co.zentebex.zentebex.util.TintedTextView;
import nz.co.zentebex.zentebex.viewmodel.PlayerInfoViewModel;

/**
 * Implementing ClickHandler lets each ClickCallback built with this instance call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ViewProgrammeHeadBindingImpl extends ViewProgrammeHeadBinding implements ClickCallback.ClickHandler {

    /**
     * No included layouts, so mapBindings gets null here and only collects this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places R.id.content in slot 20, the LinearLayout passed to the superclass constructor;
        // without this entry that slot would stay null.
        sViewsWithIds.put(R.id.content, 20);
    }
    // views
    @NonNull
    private final PercentRelativeLayout mboundView0;
    /**
     * The mboundViewN fields hold views that have no id, each numbered by its slot in the bindings
     * array; e.g. mboundView9 gets its text from isLoading, its text colour from showControls, its
     * tint from showLabels, and its clicks call close().
     */
    @NonNull
    private final ImageButton mboundView10;
    @NonNull
    private final ImageButton mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final View mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final FrameLayout mboundView19;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TintedTextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    /**
     * Each of the five listeners is created once in the constructor and carries a source id from 1
     * to 5; the field suffix is not that id, e.g. mCallback25 carries 1.
     */
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback29;
    /**
     * Cached listener that is reused on every bind; withViewModel points it at the current view
     * model instead of allocating a new one each time.
     */
    @Nullable
    private DominantColorListener mViewModelOnDominantColorChangedNzCoZentebexZentebexUiWidgetBlurredImageViewOnDominantColorCalculated;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x1000.
     * Bit n (0 to 10) marks observable slot n as changed, 0x800 a new view model, and 0x1000 a
     * full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 21-slot array, slots 0 to 20, with the tagged views
     * and the views listed in sViewsWithIds.
     */
    public ViewProgrammeHeadBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to the superclass is the number of observable slots, 0 to 10, matching the
     * cases in onFieldChange and the updateRegistration calls in executeBindings.
     */
    private ViewProgrammeHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (nz.co.zentebex.zentebex.ui.widget.BlurredImageView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (com.welveza.android.widget.TextView) bindings[8]
            , (com.welveza.android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.welveza.android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[15]
            );
        // Clears the tags that mapBindings used to find each view, so those views carry no binding
        // tag afterwards.
        this.heroBackground.setTag(null);
        this.heroDivider.setTag(null);
        this.heroImage.setTag(null);
        this.heroTime.setTag(null);
        this.heroTitle.setTag(null);
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (ImageButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (TintedTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nowLive.setTag(null);
        this.thumbnail.setTag(null);
        // Tags the root with this binding so that the root view can be mapped back to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 3);
        mCallback28 = new ClickCallback(this, 4);
        mCallback25 = new ClickCallback(this, 1);
        mCallback26 = new ClickCallback(this, 2);
        mCallback29 = new ClickCallback(this, 5);
        // Must run after the listeners are assigned, so the first bind (bit 0x1000) has non-null
        // listeners to attach.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 instead of OR-ing it in, dropping any pending bits; this is enough because
     * every block in executeBindings tests a mask that includes 0x1000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings, so any set bit in mDirtyFlags is the only sign that a bind is
     * pending.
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
     * Id 13 is the viewModel variable, the same id setViewModel notifies. Any other id returns
     * false so the caller knows this layout has no such variable. A value of the wrong type fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((PlayerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned outside the lock, but setting 0x800 makes every view-model block in
     * executeBindings re-read from the new model. notifyPropertyChanged(13) tells observers of
     * this binding about the change.
     */
    @Override
    public void setViewModel(@Nullable PlayerInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Each handler sets
     * bit 1 << localFieldId, e.g. slot 4 (showControls) sets 0x10. An unknown slot returns false
     * and nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDarkTint((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPageTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelBackgroundAlpha((ObservableFloat) object, fieldId);
            case 4 :
                return onChangeViewModelIsDark((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsFavourite((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSocialOptions((ObservableField<SocialOptions>) object, fieldId);
            case 8 :
                return onChangeViewModelImage((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelVideo((ObservableField<VideoSource>) object, fieldId);
            case 10 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same pattern: it marks its bit dirty only for BR._all, the
     * whole-value notification an observable sends on set(); any other fieldId returns false and
     * triggers no rebind.
     */
    private boolean onChangeViewModelIsDarkTint(ObservableBoolean ViewModelIsDarkTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageTitle(ObservableField<String> ViewModelPageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundAlpha(ObservableFloat ViewModelBackgroundAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDark(ObservableBoolean ViewModelIsDark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavourite(ObservableBoolean ViewModelIsFavourite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSocialOptions(ObservableField<SocialOptions> ViewModelSocialOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<String> ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideo(ObservableField<VideoSource> ViewModelVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying mDirtyFlags and zeroing it under the lock means a change that arrives during this
     * bind sets a fresh bit and causes another pass instead of being lost. The method has two
     * phases: it reads values for the dirty bits, then writes them to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once so the whole pass uses one instance even if setViewModel
        // runs at the same time; the locals start at null, false or 0 for when it is null.
        PlayerInfoViewModel viewModel = mViewModel;
        ViewProgrammeHeadBindingImpl.DominantColorListener viewModelOnDominantColorChangedNzCoZentebexZentebexUiWidgetBlurredImageViewOnDominantColorCalculated = null;
        ObservableBoolean viewModelIsDarkTint = null;
        boolean viewModelIsDarkTintGet = false;
        int viewModelIsDarkTintMboundView9Color = 0;
        ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        ObservableField<String> viewModelPageTitle = null;
        java.lang.String viewModelPageTitleGet = null;
        boolean viewModelHasPageTitle = false;
        ObservableFloat viewModelBackgroundAlpha = null;
        float viewModelBackgroundAlphaGet = 0.0F;
        ObservableBoolean viewModelIsDark = null;
        boolean viewModelIsDarkGet = false;
        int viewModelIsDarkMboundView4Color = 0;
        Drawable viewModelIsDarkMboundView10Drawable = null;
        Drawable viewModelIsDarkImageView2Drawable = null;
        int viewModelIsDarkHeroDividerColor = 0;
        Drawable viewModelIsDarkMboundView12Drawable = null;
        int viewModelIsDarkMboundView9Color = 0;
        int viewModelIsDarkHeroTimeColor = 0;
        int viewModelIsDarkHeroTitleColor = 0;
        int viewModelIsDarkMboundView14Color = 0;
        ObservableBoolean viewModelIsFavourite = null;
        boolean viewModelIsFavouriteGet = false;
        java.lang.String viewModelIsFavouriteContentDescription = null;
        java.lang.String viewModelIsFavouriteText = null;
        Drawable viewModelIsFavouriteDrawable = null;
        ObservableField<String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        boolean viewModelHasDescription = false;
        ObservableField<SocialOptions> viewModelSocialOptions = null;
        SocialOptions viewModelSocialOptionsGet = null;
        java.lang.String viewModelSocialOptionsEmail = null;
        java.lang.String viewModelSocialOptionsTwitter = null;
        java.lang.String viewModelSocialOptionsFacebook = null;
        boolean viewModelHasEmail = false;
        boolean viewModelHasTwitter = false;
        boolean viewModelHasFacebook = false;
        ObservableField<String> viewModelImage = null;
        java.lang.String viewModelImageGet = null;
        boolean viewModelHasImage = false;
        ObservableField<VideoSource> viewModelVideo = null;
        VideoSource viewModelVideoGet = null;
        java.lang.String viewModelVideoImage = null;
        boolean viewModelVideoNotNull = false;
        ObservableField<String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGet = null;
        boolean viewModelHasSubtitle = false;

        // 0x1fff covers all 13 bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is full rebind, new view model, or slot 0 (showLabels) changed.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDarkTint
                        viewModelIsDarkTint = viewModel.showLabels;
                    }
                    // Points slot 0's change listener at the current observable so later set()
                    // calls reach onChangeViewModelIsDarkTint; this runs even when the observable
                    // is null.
                    updateRegistration(0, viewModelIsDarkTint);

                    // A null view model or observable leaves the flag false, which picks the
                    // second colour resource below.
                    if (viewModelIsDarkTint != null) {
                        viewModelIsDarkTintGet = viewModelIsDarkTint.get();
                    }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelIsDarkTintGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // Chooses between two colour resources for mboundView9's tint; it is applied
                    // in the last block of the method.
                    viewModelIsDarkTintMboundView9Color = viewModelIsDarkTintGet ? (getColorFromResource(mboundView9, 2131100550)) : (getColorFromResource(mboundView9, 2131099728));
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    // The title text comes from the episodeTitle field and goes to heroTitle.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.episodeTitle;
                    }
                    updateRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x1800 leaves out every observable bit because the listener depends only on which
            // view model is bound. With a null view model the local stays null and heroBackground
            // is given a null listener.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                viewModelOnDominantColorChangedNzCoZentebexZentebexUiWidgetBlurredImageViewOnDominantColorCalculated = mViewModelOnDominantColorChangedNzCoZentebexZentebexUiWidgetBlurredImageViewOnDominantColorCalculated;
                        if (viewModelOnDominantColorChangedNzCoZentebexZentebexUiWidgetBlurredImageViewOnDominantColorCalculated == null) {
                            viewModelOnDominantColorChangedNzCoZentebexZentebexUiWidgetBlurredImageViewOnDominantColorCalculated = new ViewProgrammeHeadBindingImpl.DominantColorListener();
                            mViewModelOnDominantColorChangedNzCoZentebexZentebexUiWidgetBlurredImageViewOnDominantColorCalculated = viewModelOnDominantColorChangedNzCoZentebexZentebexUiWidgetBlurredImageViewOnDominantColorCalculated;
                        }
                viewModelOnDominantColorChangedNzCoZentebexZentebexUiWidgetBlurredImageViewOnDominantColorCalculated = viewModelOnDominantColorChangedNzCoZentebexZentebexUiWidgetBlurredImageViewOnDominantColorCalculated.withViewModel(viewModel);
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    // The page title is read from programmeTitle; the hasText result decides
                    // mboundView4's visibility.
                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.programmeTitle;
                    }
                    updateRegistration(2, viewModelPageTitle);

                    if (viewModelPageTitle != null) {
                        viewModelPageTitleGet = viewModelPageTitle.get();
                    }

                    viewModelHasPageTitle = StringUtils.hasText(viewModelPageTitleGet);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    // Background alpha comes from the alpha field; if it or the view model is
                    // missing, the default 0.0F is applied to heroBackground.
                    if (viewModel != null) {
                        // read viewModel.backgroundAlpha
                        viewModelBackgroundAlpha = viewModel.alpha;
                    }
                    updateRegistration(3, viewModelBackgroundAlpha);

                    if (viewModelBackgroundAlpha != null) {
                        viewModelBackgroundAlphaGet = viewModelBackgroundAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDark
                        viewModelIsDark = viewModel.showControls;
                    }
                    updateRegistration(4, viewModelIsDark);

                    if (viewModelIsDark != null) {
                        viewModelIsDarkGet = viewModelIsDark.get();
                    }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelIsDarkGet) {
                            dirtyFlags |= 73371303936L;
                    }
                    else {
                            dirtyFlags |= 36685651968L;
                    }
                }

            viewModelIsDarkMboundView4Color = viewModelIsDarkGet ? (getColorFromResource(mboundView4, 2131100550)) : (getColorFromResource(mboundView4, 2131099728));
            viewModelIsDarkMboundView10Drawable = viewModelIsDarkGet ? (ContextDrawables.getDrawable(mboundView10.getContext(), 2131231271)) : (ContextDrawables.getDrawable(mboundView10.getContext(), 2131231267));
            // Picks the resource id first and then does one lookup; the other lines do the same
            // work with one lookup in each branch.
            viewModelIsDarkImageView2Drawable = ContextDrawables.getDrawable(imageView2.getContext(), viewModelIsDarkGet ? 2131231258 : 2131231251);
            viewModelIsDarkHeroDividerColor = viewModelIsDarkGet ? (getColorFromResource(heroDivider, 2131100550)) : (getColorFromResource(heroDivider, 2131099728));
            viewModelIsDarkMboundView12Drawable = viewModelIsDarkGet ? (ContextDrawables.getDrawable(mboundView12.getContext(), 2131231263)) : (ContextDrawables.getDrawable(mboundView12.getContext(), 2131231259));
            viewModelIsDarkMboundView9Color = viewModelIsDarkGet ? (getColorFromResource(mboundView9, 2131100550)) : (getColorFromResource(mboundView9, 2131099728));
            viewModelIsDarkHeroTimeColor = viewModelIsDarkGet ? (getColorFromResource(heroTime, 2131100550)) : (getColorFromResource(heroTime, 2131099728));
            viewModelIsDarkHeroTitleColor = viewModelIsDarkGet ? (getColorFromResource(heroTitle, 2131100550)) : (getColorFromResource(heroTitle, 2131099728));
            // Unlike the other text colours, mboundView14 falls back to a different second colour
            // resource.
            viewModelIsDarkMboundView14Color = viewModelIsDarkGet ? (getColorFromResource(mboundView14, 2131100550)) : (getColorFromResource(mboundView14, 2131099729));
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavourite
                        viewModelIsFavourite = viewModel.isLoading;
                    }
                    updateRegistration(5, viewModelIsFavourite);

                    if (viewModelIsFavourite != null) {
                        viewModelIsFavouriteGet = viewModelIsFavourite.get();
                    }
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelIsFavouriteGet) {
                            dirtyFlags |= 292058824704L;
                    }
                    else {
                            dirtyFlags |= 146029412352L;
                    }
                }

            // Strings come from mboundView9's resources so they follow that view's current
            // configuration.
            viewModelIsFavouriteContentDescription = viewModelIsFavouriteGet ? (mboundView9.getResources().getString(2131886132)) : (mboundView9.getResources().getString(2131886110));
            viewModelIsFavouriteText = mboundView9.getResources().getString(viewModelIsFavouriteGet ? 2131886377 : 2131886373);
            viewModelIsFavouriteDrawable = ContextDrawables.getDrawable(mboundView9.getContext(), viewModelIsFavouriteGet ? 2131230887 : 2131230886);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.duration;
                    }
                    updateRegistration(6, viewModelDescription);

                    if (viewModelDescription != null) {
                        viewModelDescriptionGet = viewModelDescription.get();
                    }

                    viewModelHasDescription = StringUtils.hasText(viewModelDescriptionGet);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.socialOptions
                        viewModelSocialOptions = viewModel.socialOptions;
                    }
                    updateRegistration(7, viewModelSocialOptions);

                    if (viewModelSocialOptions != null) {
                        viewModelSocialOptionsGet = viewModelSocialOptions.get();
                    }

                    // With no SocialOptions the three strings stay null and are passed to hasText
                    // as null; the results decide whether the email, Twitter and Facebook buttons
                    // are shown.
                    if (viewModelSocialOptionsGet != null) {
                        viewModelSocialOptionsEmail = viewModelSocialOptionsGet.getEmail();
                        viewModelSocialOptionsTwitter = viewModelSocialOptionsGet.getTwitter();
                        viewModelSocialOptionsFacebook = viewModelSocialOptionsGet.getFacebook();
                    }

                    viewModelHasEmail = StringUtils.hasText(viewModelSocialOptionsEmail);
                    viewModelHasTwitter = StringUtils.hasText(viewModelSocialOptionsTwitter);
                    viewModelHasFacebook = StringUtils.hasText(viewModelSocialOptionsFacebook);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.description;
                    }
                    updateRegistration(8, viewModelImage);

                    if (viewModelImage != null) {
                        viewModelImageGet = viewModelImage.get();
                    }

                    viewModelHasImage = StringUtils.hasText(viewModelImageGet);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.video
                        viewModelVideo = viewModel.video;
                    }
                    updateRegistration(9, viewModelVideo);

                    if (viewModelVideo != null) {
                        viewModelVideoGet = viewModelVideo.get();
                    }

                    // Only the image is taken from the video source; whether the source is null is
                    // the flag passed to setViewVisibility for the video views.
                    if (viewModelVideoGet != null) {
                        viewModelVideoImage = viewModelVideoGet.getImage();
                    }
                    viewModelVideoNotNull = viewModelVideoGet != null;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.publishedDate;
                    }
                    updateRegistration(10, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }

                    viewModelHasSubtitle = StringUtils.hasText(viewModelSubtitleGet);
            }
        }
        // View.setAlpha exists only from API level 11, so older devices skip the alpha change.
        if ((dirtyFlags & 0x1808L) != 0 && getBuildSdkInt() >= 11) {

            this.heroBackground.setAlpha(viewModelBackgroundAlphaGet);
        }
        // The listener is set before setUrl in the next block, so colours worked out from a new
        // image reach the current view model.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.heroBackground.setImageChangeListener(viewModelOnDominantColorChangedNzCoZentebexZentebexUiWidgetBlurredImageViewOnDominantColorCalculated);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // heroBackground and imageView load the same URL, so the blurred background and the
            // visible image come from one source.
            this.heroBackground.setUrl(viewModelImageGet);
            ViewBindings.setViewVisibility(this.heroImage, viewModelHasImage, null);
            ViewBindings.loadImage(this.imageView, viewModelImageGet);
        }
        // The values were all computed in the showControls block above under the same mask, so
        // they are in step with each other.
        if ((dirtyFlags & 0x1810L) != 0) {

            ViewBindings.setBackground(this.heroDivider, ColorBindings.createColorDrawable(viewModelIsDarkHeroDividerColor));
            this.heroTime.setTextColor(viewModelIsDarkHeroTimeColor);
            this.heroTitle.setTextColor(viewModelIsDarkHeroTitleColor);
            ImageViewBindings.setImageDrawable(this.imageView2, viewModelIsDarkImageView2Drawable);
            ImageViewBindings.setImageDrawable(this.mboundView10, viewModelIsDarkMboundView10Drawable);
            ImageViewBindings.setImageDrawable(this.mboundView12, viewModelIsDarkMboundView12Drawable);
            this.mboundView14.setTextColor(viewModelIsDarkMboundView14Color);
            ViewBindings.setViewVisibility(this.mboundView2, viewModelIsDarkGet, null);
            this.mboundView4.setTextColor(viewModelIsDarkMboundView4Color);
            this.mboundView9.setTextColor(viewModelIsDarkMboundView9Color);
        }
        // heroDivider's visibility follows the duration text while its colour follows
        // showControls, so its mask is set in two places.
        if ((dirtyFlags & 0x1840L) != 0) {

            ViewBindings.setViewVisibility(this.heroDivider, viewModelHasDescription, null);
            TextViewBindings.setTextIfChanged(this.mboundView14, viewModelDescriptionGet);
            ViewBindings.setViewVisibility(this.mboundView14, viewModelHasDescription, null);
        }
        // Text is only set when it differs from what is shown, which avoids resetting heroTime on
        // unrelated rebinds.
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindings.setTextIfChanged(this.heroTime, viewModelSubtitleGet);
            ViewBindings.setViewVisibility(this.heroTime, viewModelHasSubtitle, null);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindings.setTextIfChanged(this.heroTitle, viewModelTitleGet);
        }
        // Only a full rebind attaches the click listeners and the info background, because neither
        // depends on the view model; the handlers read mViewModel when clicked, so they follow
        // later view-model changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.imageView2.setOnClickListener(mCallback27);
            // The background drawable is built from heroBackground's resources, but it is applied
            // to the info container.
            ViewBindings.setBackground(this.info, ResourceUtils.getBackgroundDrawable(this.heroBackground.getResources()));
            this.mboundView10.setOnClickListener(mCallback26);
            this.mboundView12.setOnClickListener(mCallback28);
            this.mboundView19.setOnClickListener(mCallback29);
            this.mboundView9.setOnClickListener(mCallback25);
        }
        // Each social button's visibility depends only on whether its own address or link has
        // text, so buttons hide one by one.
        if ((dirtyFlags & 0x1880L) != 0) {

            ViewBindings.setViewVisibility(this.imageView2, viewModelHasEmail, null);
            ViewBindings.setViewVisibility(this.mboundView10, viewModelHasTwitter, null);
            ViewBindings.setViewVisibility(this.mboundView12, viewModelHasFacebook, null);
        }
        // One not-null check controls the five video views together; the thumbnail is still given
        // the possibly null image URL.
        if ((dirtyFlags & 0x1a00L) != 0) {

            ViewBindings.setViewVisibility(this.mboundView17, viewModelVideoNotNull, null);
            ViewBindings.setViewVisibility(this.mboundView18, viewModelVideoNotNull, null);
            ViewBindings.setViewVisibility(this.mboundView19, viewModelVideoNotNull, null);
            ViewBindings.setViewVisibility(this.nowLive, viewModelVideoNotNull, null);
            ViewBindings.loadImage(this.thumbnail, viewModelVideoImage);
            ViewBindings.setViewVisibility(this.thumbnail, viewModelVideoNotNull, null);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindings.setTextIfChanged(this.mboundView4, viewModelPageTitleGet);
            ViewBindings.setViewVisibility(this.mboundView4, viewModelHasPageTitle, null);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // setContentDescription is applied only from API level 4 on; the text and drawable are
            // set on every version.
            if (getBuildSdkInt() >= 4) {

                this.mboundView9.setContentDescription(viewModelIsFavouriteContentDescription);
            }
            TextViewBindings.setTextIfChanged(this.mboundView9, viewModelIsFavouriteText);
            TextViewBindings.setDrawableEnd(this.mboundView9, viewModelIsFavouriteDrawable);
        }
        // The showLabels tint is applied last, after the text colour and end drawable from earlier
        // blocks.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView9.setTintColor(viewModelIsDarkTintMboundView9Color);
        }
    }
    /**
     * Forwards the dominant colour calculated for the hero image to the view model.
     */
    public static class DominantColorListener implements BlurredImageView.ImageChangeListener {
        /**
         * The view model that receives colours; it is only changed through withViewModel during a
         * bind.
         */
        private PlayerInfoViewModel value;
        /**
         * Passes the colour from heroBackground to applyColor; value must be set first, since this
         * dereferences it without a check.
         */
        @Override
        public void onDominantColor(int arg0) {
            this.value.applyColor(arg0);
        }
        /**
         * Returns null for a null view model, so the caller sets no listener in that case and
         * onDominantColor is not reached through it.
         */
        public DominantColorListener withViewModel(PlayerInfoViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
    // listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback: 1 close, 2 openLink (Twitter button), 3
        // sendEmail, 4 openShare (Facebook button), 5 playVideo (mboundView19). Each case reads
        // mViewModel when the click happens, so a click before a model is set does nothing.
        switch(sourceId) {
            case 1: {
                // mViewModel.close()
                nz.co.zentebex.zentebex.viewmodel.PlayerInfoViewModel viewModel = mViewModel;
                if(viewModel != null) {
                    viewModel.close();
                }
                break;
            }
            case 2: {
                // mViewModel.openLink()
                nz.co.zentebex.zentebex.viewmodel.PlayerInfoViewModel viewModel = mViewModel;
                if(viewModel != null) {
                    viewModel.openLink();
                }
                break;
            }
            case 3: {
                // mViewModel.sendEmail()
                nz.co.zentebex.zentebex.viewmodel.PlayerInfoViewModel viewModel = mViewModel;
                if(viewModel != null) {
                    viewModel.sendEmail();
                }
                break;
            }
            case 4: {
                // mViewModel.openShare()
                nz.co.zentebex.zentebex.viewmodel.PlayerInfoViewModel viewModel = mViewModel;
                if(viewModel != null) {
                    viewModel.openShare();
                }
                break;
            }
            case 5: {
                // mViewModel.playVideo()
                nz.co.zentebex.zentebex.viewmodel.PlayerInfoViewModel viewModel = mViewModel;
                if(viewModel != null) {
                    viewModel.playVideo();
                }
                break;
            }
        }
    }
}
