/*
 * Supplies two ViewPager2 pages, a new EnglishFragment at position 0 and a new GujaratiFragment at
 * position 1.
 */
package com.veldevan.gujjubuysell.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veldevan.gujjubuysell.fragment.EnglishFragment;
import com.veldevan.gujjubuysell.fragment.GujaratiFragment;

public class PermissionLanguagePagerAdapter extends FragmentStateAdapter {

    /**
     * Takes a FragmentManager and a Lifecycle directly rather than an activity.
     */
    public PermissionLanguagePagerAdapter(@NonNull FragmentManager fragmentActivity, Lifecycle lifecycle) {
        super(fragmentActivity, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return switch (position) {
            case 0 -> new EnglishFragment();
            case 1 -> new GujaratiFragment();
            // Any other position falls back to the English page.
            default -> new EnglishFragment();
        };
    }

    @Override
    public int getItemCount() {
        // A fixed page count of two.
        return 2; // Number of fragments
    }
}
