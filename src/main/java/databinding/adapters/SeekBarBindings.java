/*
 * Pushes a bound progress value into a SeekBar, and only when it differs from the bar's current
 * progress.
 */
package databinding.adapters;

import android.widget.SeekBar;

@SuppressWarnings("unused")
public class SeekBarBindings {

    public static void setSeekBarProgress(SeekBar view, int progress){
        if (progress != view.getProgress()){
            view.setProgress(progress);
        }
    }
}
