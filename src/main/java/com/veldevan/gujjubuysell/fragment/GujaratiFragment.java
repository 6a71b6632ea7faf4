/*
 * Inflates the fixed fragment_gujarati layout and returns it with no data or listeners.
 * attachToRoot is false because the fragment manager adds the returned view to the container
 * itself.
 */
package com.veldevan.gujjubuysell.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.veldevan.gujjubuysell.AppResourceIds;

/**
 * A simple {@link Fragment} subclass.
 */
public class GujaratiFragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(
                AppResourceIds.layout.fragment_gujarati,
                container,
                false
        );
        return view;
    }
}
