package com.veldevan.gujjubuysell.activity;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class CustomItemAnimator extends DefaultItemAnimator {
    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // Added items start fully transparent and fade to opaque over 500 ms.
        holder.itemView.setAlpha(0);
        holder.itemView.animate().alpha(1).setDuration(500).start();
        return true;
    }
}
