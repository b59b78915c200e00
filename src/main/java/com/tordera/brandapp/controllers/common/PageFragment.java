package com.tordera.brandapp.controllers.common;

import androidx.fragment.app.Fragment;

import com.tordera.brandapp.R;

/**
 * A page inside a TabFragment. Pages move forward on the tab's own back stack, in its
 * R.id.container.
 */
public class PageFragment extends Fragment {

    /**
     * Called when the tab of this page is shown.
     */
    public void onSelected() {
    }

    /**
     * @return true when the page handled the back key itself
     */
    public boolean onBackPressed() {
        return false;
    }

    public void gotoNextFragment(Fragment fragment, String tag) {
        gotoNextFragment(getTag(), fragment, tag);
    }

    /**
     * Replaces this page with fragment; the back stack entry is named currentTag, the page that
     * back returns to.
     */
    public void gotoNextFragment(String currentTag, Fragment fragment, String tag) {
        getParentFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(currentTag)
                .commit();
    }
}
