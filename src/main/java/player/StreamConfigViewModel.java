package player;

import app.viewmodel.ItemViewModel;

/**
 * A stream configuration row in the programme lists; ViewTypeAdapter gives it ui_stream_config.
 */
public class StreamConfigViewModel implements ItemViewModel {
}
