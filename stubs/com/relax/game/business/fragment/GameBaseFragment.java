package com.relax.game.business.fragment;

import androidx.fragment.app.Fragment;

/** Stand-in for the game SDK's base fragment (the maker's, not served). */
public class GameBaseFragment extends Fragment {
    /** Whether the fragment consumed a back press. */
    public boolean onBackPressed() {
        return false;
    }
}
