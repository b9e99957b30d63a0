package ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.databinding.ViewToastBinding;
import nz.co.zentebex.zentebex.databinding.ViewToastBindingImpl;

/**
 * Shows a short message with an icon (the view_toast card) over whatever screen is showing. Stores
 * call it from their own threads, so the toast is always built on the main thread.
 */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    /**
     * icon is a drawable shown beside the text; any other resource (such as a container id) shows
     * the text alone.
     */
    public static void show(final Context context, final int icon, final int text, final boolean shortDuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            final ViewToastBinding binding = new ViewToastBindingImpl(DataBindingUtil.getDefaultComponent(),
                    LayoutInflater.from(context).inflate(R.layout.view_toast, null));
            binding.title.setText(text);
            if ("drawable".equals(context.getResources().getResourceTypeName(icon))) {
                binding.icon.setImageResource(icon);
            } else {
                binding.icon.setVisibility(View.GONE);
            }
            final Toast toast = new Toast(context.getApplicationContext());
            toast.setView(binding.getRoot());
            toast.setDuration(shortDuration ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            toast.show();
        });
    }
}
