/*
 * Keeps a header's count text and has-items flag in step with the media queue. Once started, each
 * list emitted by the queue manager is reduced to its size and formatted. The show-all click is
 * passed straight to the navigator.
 */
package nz.co.zentebex.zentebex.viewmodel;

import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

import app.viewmodel.BaseViewModel;
import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.service.media.MediaQueueManager;
import style.AppearanceSpan;
import text.StringUtils;

public class ItemCountHeaderViewModel extends BaseViewModel {
    private final AppComponent appComponent;
    public final ObservableField<CharSequence> countText = new ObservableField<>();
    private final MediaQueueManager mediaRepository;
    private final Navigator navigator;
    public final ObservableBoolean hasItems = new ObservableBoolean();

    public interface Navigator {
        void onShowAll();
    }

    public ItemCountHeaderViewModel(AppComponent appComponent, Navigator navigator) {
        this.appComponent = appComponent;
        this.mediaRepository = appComponent.getMediaController();
        this.navigator = navigator;
    }

    public void onShowAllClicked() {
        this.navigator.onShowAll();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each emitted queue list re-runs the formatting and replaces the previous text and flag.
        // The subscription is handed to addDisposable rather than kept in a field.
        addDisposable(this.mediaRepository.getQueueItems().subscribe(list -> updateCount(list)));
    }

    private final void updateCount(List list) {
        formatCount(list.size());
    }

    // Shows the plural count text with the number itself styled.
    private final void formatCount(int i) {
        CharSequence charSequence;
        // A count of zero uses a fixed string instead of the plural resource, and it also clears
        // hasItems.
        if (i == 0) {
            charSequence = this.appComponent.getString(2131886584);
        } else {
            Resources resources = this.appComponent.getContext().getResources();
            Object[] objArr = {Integer.valueOf(i)};
            // The count is both the plural selector and the format argument. For 3 items, the text
            // "3" is then passed to highlight with the appearance span.
            String quantityString = resources.getQuantityString(2131755018, i, objArr);
            charSequence = StringUtils.highlight(quantityString, String.valueOf(i), true, new AppearanceSpan(this.appComponent.getContext(), 2131952092));
        }
        this.countText.set(charSequence);
        this.hasItems.set(i != 0);
    }
}
