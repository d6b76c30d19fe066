/*
 * Base adapter in which the view type is a layout resource id: onCreateViewHolder inflates that
 * layout through DataBindingUtil and wraps its binding in a ViewHolder, so one adapter serves rows
 * of several layouts. Subclasses reach the row's binding through holder.binding. setContents keeps
 * the list it is given and redraws every row.
 */
package com.melvolin.commotion.ui.shared;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter whose view type is the layout id of the row: subclasses return it from
 * getItemViewType and set the row's binding variables in onBindViewHolder.
 */
public abstract class CommotionAdapter<T> extends RecyclerView.Adapter<CommotionAdapter.ViewHolder> {
    protected List<T> mContents;

    public void setContents(List<T> contents) {
        // The list reference itself is kept, so later changes to it reach the rows only through
        // another setContents call or a notify call.
        mContents = contents;
        // Rebinds every visible row without item animations; a null list shows no rows.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType must be the id of a data binding layout, since getItemViewType's return value
        // arrives here unchanged.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mContents != null ? mContents.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
