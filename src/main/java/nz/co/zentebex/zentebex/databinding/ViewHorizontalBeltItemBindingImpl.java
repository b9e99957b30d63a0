/*
 * Carries a PlayerView into the belt card's views. A setter ORs a bit into mDirtyFlags under a
 * lock and requests a rebind. executeBindings takes and clears those bits in one step, reads the
 * model's getters once, and pushes the values into the views. Bit 0x2 is set only by
 * invalidateAll, and it alone also attaches the click listener. The model itself changes the views
 * only through these passes.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import databinding.adapters.TextViewBindings;
import app.binding.ViewBindings;
import callback.ClickCallback;
import app.player.PlayerView;

/**
 * Binds a PlayerView to a belt card: title, artwork, now-playing text, line count and a click that
 * toggles play/pause. It is its own ClickHandler, so clicks come back through
 * _internalCallbackOnClick.
 */
@SuppressWarnings("unchecked")
public class ViewHorizontalBeltItemBindingImpl extends ViewHorizontalBeltItemBinding implements ClickCallback.ClickHandler {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView3;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView4;
    // listener
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills five slots. Index 0 is the card and 1 to 4 are the inner views, in the
     * order the private constructor casts them.
     */
    public ViewHorizontalBeltItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewHorizontalBeltItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Each mapped view has its tag cleared after being captured.
        this.beltItemCardContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welveza.android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.welveza.android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 1);
        // Queues a full first pass, so every view is filled and the listener attached before the
        // card is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone passes every mask in executeBindings:
                // 0x2 & 0x3 = 2 and 0x2 & 0x2 = 2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings zeroes the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (13 == variableId) {
            setViewModel((PlayerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlayerView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the model-driven views but does not
            // reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // dirties the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // reader variables
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelNowPlayingText = null;
        java.lang.String viewModelImageUrl = null;
        // Copied into a local so that the null check and all four getters see the same model.
        PlayerView viewModel = mViewModel;
        boolean viewModelLive = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, title, text and image URL stay null and live stays false.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.live
                viewModelLive = viewModel.isLive();
                // read viewModel.nowPlayingText
                viewModelNowPlayingText = viewModel.getNowPlayingText();
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setContentDescription exists from API 4, and below that the description is
            // skipped.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(viewModelTitle);
            }
            // Receives a null URL when there is no model.
            ViewBindings.loadImage(this.mboundView2, viewModelImageUrl);
            // One title line when live, two otherwise; the now-playing text view's visibility
            // follows the same flag.
            this.mboundView3.setLines(((viewModelLive) ? (1) : (2)));
            TextViewBindings.setTextIfChanged(this.mboundView3, viewModelTitle);
            TextViewBindings.setTextIfChanged(this.mboundView4, viewModelNowPlayingText);
            ViewBindings.setViewVisibility(this.mboundView4, viewModelLive, null);
        }
        // The listener is attached only on a full refresh. It reads mViewModel at click time, so a
        // new model needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.beltItemCardContainer.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PlayerView viewModel = mViewModel;

        // sourceId is not checked because only one callback, id 1, is created. With no model, a
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.togglePlayPause();
        }
    }
}
