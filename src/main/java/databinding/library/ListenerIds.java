package databinding.library;

import nz.co.zentebex.zentebex.R;

/** Tag ids under which the binding adapters keep the listeners they set on views. */
public final class ListenerIds {
    private ListenerIds() {
    }

    public static final int textWatcher = R.id.textWatcher;
}
