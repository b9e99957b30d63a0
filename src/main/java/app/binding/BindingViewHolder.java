/*
 * Keeps a data binding beside its root view, so a RecyclerView recycles the root while adapters
 * still reach the binding.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder extends RecyclerView.ViewHolder {

	public final ViewDataBinding binding;

	public BindingViewHolder(ViewDataBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
