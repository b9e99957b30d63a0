/*
 * Shows a list of groups as one flat RecyclerView list, where each group row is followed by its
 * child rows only while that group is expanded. Expansion is kept as an ascending list of group
 * indices. The position methods and onBindViewHolder all walk the groups in order, counting one
 * row per group plus its children when expanded, to map a flat position to a group or a child. Any
 * change to an observed group list replaces the whole copy through setGroups and refreshes every
 * row, while toggleGroup inserts or removes only one group's child range.
 */
package ui.list;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;

import app.viewmodel.ItemViewModel;

import com.welveza.android.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.zentebex.zentebex.BR;

public abstract class ExpandableGroupAdapter<VM extends ItemViewModel, CVM extends ItemViewModel>
        extends RecyclerView.Adapter<BindingViewHolder> {

    private boolean firstLoad = true;

    private final List<VM> groups = new ArrayList<>();

    /**
     * Every kind of change, whatever its range, reloads the full list through setGroups, so the
     * adapter always works from a complete copy.
     */
    public final ObservableList.OnListChangedCallback<?> groupsObserver = new ObservableList.OnListChangedCallback<ObservableList<VM>>() {

        @Override
        public void onChanged(ObservableList<VM> sender) {
            setGroups(sender);
        }

        @Override
        public void onItemRangeChanged(ObservableList<VM> sender, int positionStart, int itemCount) {
            setGroups(sender);
        }

        @Override
        public void onItemRangeInserted(ObservableList<VM> sender, int positionStart, int itemCount) {
            setGroups(sender);
        }

        @Override
        public void onItemRangeMoved(ObservableList<VM> sender, int fromPosition, int toPosition, int itemCount) {
            setGroups(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableList<VM> sender, int positionStart, int itemCount) {
            setGroups(sender);
        }

    };
    /**
     * Must stay in ascending order because isExpanded and toggleGroup binary-search it. It holds
     * group indices, not flat positions.
     */
    private final ArrayList<Integer> expandedPositions = new ArrayList<>();

    /**
     * Counts the rows before the group, not including the group's own children. For example,
     * groups A (2 children, expanded), B (3 children, collapsed) and C give C the flat position
     * 1+2+1 = 4.
     */
    public int getFlatPosition(int groupPosition) {
        int position = 0;
        for (int i = 0; i < groupPosition; i++) {
            VM group = groups.get(i);

            position += 1;
            if (isExpanded(i))
                position += getChildCount(group);
        }
        return position;
    }

    public abstract int getChildCount(VM group);

    public abstract int getChildViewType(CVM child);

    public abstract CVM getChild(VM group, int childPosition);

    @Override
    public final int getItemCount() {
        int position = 0;
        int groupCount = groups.size();
        for (int i = 0; i < groupCount; i++) {
            VM group = groups.get(i);

            position += 1;
            if (isExpanded(i))
                position += getChildCount(group);
        }
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        int groupCount = groups.size();

        int groupPosition = 0;
        for (int i = 0; i < groupCount; i++) {
            VM group = groups.get(i);

            int flatPosition = groupPosition + 1;


            // The row at groupPosition is the group header, and its children take the next
            // childCount rows. For example, with A expanded over 2 children, position 2 gives
            // flatPosition 1 and child index 1.
            if (groupPosition == position)
                return getGroupViewType(group);

            int childCount = (getChildCount(group) > 0 && isExpanded(i)) ? getChildCount(group) : 0;
            if (childCount > 0 && position >= flatPosition && position < (flatPosition + childCount)) {
                return getChildViewType(getChild(group, position - flatPosition));
            }

            groupPosition = flatPosition + childCount;
        }
        // Reached when position is negative or at or past getItemCount().
        throw new RuntimeException("Unknown position " + position);
    }

    public abstract int getGroupViewType(VM group);

    public final VM getGroup(int position) {
        return groups.get(position);
    }

    public boolean isExpanded(int groupPosition) {
        return Collections.binarySearch(expandedPositions, groupPosition) >= 0;
    }

    protected void onBindChildViewHolder(BindingViewHolder holder, CVM child) {
        // Implement in subclass
    }

    protected void onBindGroupViewHolder(BindingViewHolder holder, VM group, int groupPosition) {
        // Implement in subclass
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        int groupCount = groups.size();

        int groupPosition = 0;
        for (int i = 0; i < groupCount; i++) {
            VM group = groups.get(i);

            int flatPosition = groupPosition + 1;

            // The subclass hook runs before the view-model variable is set. Pending bindings for
            // either case are executed once, after the loop.
            if (groupPosition == position) {
                onBindGroupViewHolder(holder, group, i);
                holder.binding.setVariable(BR.viewModel, group);
                break;
            }

            int childCount = (getChildCount(group) > 0 && isExpanded(i)) ? getChildCount(group) : 0;
            if (childCount > 0 && position >= flatPosition && position < (flatPosition + childCount)) {
                CVM child = getChild(group, position - flatPosition);
                onBindChildViewHolder(holder, child);
                holder.binding.setVariable(BR.viewModel, child);
                break;
            }

            groupPosition = flatPosition + childCount;
        }
        holder.binding.executePendingBindings();
    }

    /**
     * viewType is used directly as the layout resource id, so group and child view types must be
     * layout ids. The view is not attached to parent here.
     */
    public BindingViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BindingViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false));
    }

    /**
     * Called once, with the first non-empty group list. The expanded list passed in is the live
     * one, so any indices a subclass adds must keep it in ascending order.
     */
    public void onGroupsInitialized(List<VM> groups, List<Integer> expandedPositions) {}

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        // Unbinding detaches the recycled row's binding from its view model before the holder goes
        // back to the pool.
        holder.binding.unbind();
        super.onViewRecycled(holder);
    }

    public void restoreInstanceState(Parcelable parcelable) {
        if (parcelable instanceof Bundle) {
            // The list is cleared first, so a bundle without the key leaves nothing expanded.
            // Input that is not a Bundle changes nothing.
            this.expandedPositions.clear();

            ArrayList<Integer> expandedPositions = ((Bundle) parcelable).getIntegerArrayList("expanded_position");
            if (expandedPositions != null) {
                this.expandedPositions.addAll(expandedPositions);
            }

            Logger.d("restoreInstanceState. Expanded group positions = %s", this.expandedPositions);
            notifyDataSetChanged();
        }
    }

    public Parcelable saveInstanceState() {
        Bundle outState = new Bundle(1);
        // Uses the same key that restoreInstanceState reads, and stores the list in its ascending
        // order.
        outState.putIntegerArrayList("expanded_position", expandedPositions);
        return outState;
    }

    public void setGroups(List<VM> groups) {
        this.groups.clear();
        this.groups.addAll(groups);

        // Drops list entries past the group count, so there are never more expanded entries than
        // groups.
        if (expandedPositions.size() > groups.size()) {
            expandedPositions.subList(groups.size(), expandedPositions.size()).clear();
        }

        if (firstLoad && !groups.isEmpty()) {
            onGroupsInitialized(groups, expandedPositions);
            firstLoad = false;
        }

        Logger.d("setGroups. Expanded group positions = %s", expandedPositions);
        notifyDataSetChanged();
    }

    /**
     * Groups with no children are never expanded and return false. Otherwise it returns true when
     * the group is now expanded and false when it has just collapsed. The notified range starts
     * one row after the group row and spans its children.
     */
    public boolean toggleGroup(int groupPosition) {
        VM group = getGroup(groupPosition);
        int numChildren = getChildCount(group);

        if (numChildren <= 0)
            return false;

        int flatPosition = getFlatPosition(groupPosition);

        int index = Collections.binarySearch(expandedPositions, groupPosition);
        if (index >= 0) {
            expandedPositions.remove(index);
            notifyItemRangeRemoved(flatPosition + 1, numChildren);
            Logger.d("removeExpand. Expanded group positions = %s", expandedPositions);
            return false;
        } else {
            // binarySearch returns -(insertion point) - 1 when the value is absent, so -index - 1
            // puts the index where the list stays sorted.
            expandedPositions.add(-index - 1, groupPosition);
            notifyItemRangeInserted(flatPosition + 1, numChildren);
            Logger.d("expand. Expanded group positions = %s", expandedPositions);
            return true;
        }
    }
}
