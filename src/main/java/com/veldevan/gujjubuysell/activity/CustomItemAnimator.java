package com.veldevan.gujjubuysell.activity;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class CustomItemAnimator extends DefaultItemAnimator {
    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // Added items start fully transparent and fade to opaque over 500 ms. The end of the fade
        // is reported to RecyclerView, which keeps the holder out of recycling until then.
        holder.itemView.setAlpha(0);
        holder.itemView.animate().alpha(1).setDuration(500).withEndAction(() -> dispatchAddFinished(holder)).start();
        return true;
    }
}
