package com.dratelin.eportfolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the layout-v24 variant of fragment_e_potfolio_details: the same views and slots as
 * the layout/ variant.
 */
public class FragmentEPotfolioDetailsBindingV24Impl extends FragmentEPotfolioDetailsBindingImpl  {

    public FragmentEPotfolioDetailsBindingV24Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
