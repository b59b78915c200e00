/*
 * Gives each tab its own stack of PageFragments in a child fragment manager. The first page's
 * class travels as a serializable argument, is read in onCreate, and is instantiated by reflection
 * into R.id.container on the first view creation. The hosting activity must implement
 * OnFragmentInteractionListener. Each change to the child back stack, and each onSelected, tells
 * the activity whether to show its back button, which is shown while the stack has entries.
 */
package com.tordera.brandapp.controllers.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tordera.brandapp.R;

public class TabFragment extends Fragment {

    private static final String TAG = TabFragment.class.getSimpleName();

    private static final String FIRST_PAGE_FRAGMENT = "First Page Fragment";

    private OnFragmentInteractionListener mListener;

    private Class<? extends PageFragment> mFirstPageFragment;

    public TabFragment() {
        // Required empty public constructor
    }

    public static TabFragment newInstance(Class<? extends PageFragment> firstPageFragment) {
        TabFragment tabFragment = new TabFragment();
        Bundle args = new Bundle();
        // Storing the class in the arguments lets a tab recreated through the empty constructor
        // find its first page again.
        args.putSerializable(FIRST_PAGE_FRAGMENT, firstPageFragment);
        tabFragment.setArguments(args);
        return tabFragment;
    }

    /**
     * 生命週期，Fragment與Activity Attach。
     * @param context 此Fragment的Activity
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
            getChildFragmentManager().addOnBackStackChangedListener(buildOnBackStackChangedListener());
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    private FragmentManager.OnBackStackChangedListener buildOnBackStackChangedListener() {
        return new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                checkBackButtonShow();
            }
        };
    }

    private void checkBackButtonShow() {
        // The value is true while any page has been pushed: one pushed entry shows the back
        // button, and popping it hides the button again.
        mListener.setBackButtonImage(getChildFragmentManager().getBackStackEntryCount() > 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            //noinspection unchecked
            mFirstPageFragment = (Class<? extends PageFragment>) getArguments().getSerializable(FIRST_PAGE_FRAGMENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restored tab gets its pages back from its child fragment manager, so the first page is
        // loaded only when there is no saved state.
        if (savedInstanceState != null) return;
        try {
            // The page class needs a public no-argument constructor; any failure is printed and
            // leaves the tab without a page.
            PageFragment fragment = mFirstPageFragment.newInstance();
            loadPageFragment(fragment, mFirstPageFragment.getSimpleName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void loadPageFragment(PageFragment fragment, String tag) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // replace swaps the page in the container without adding a back stack entry, so this call
        // leaves the back button state unchanged.
        ft.replace(R.id.container, fragment, tag);
        ft.commit();
    }

    /**
     * 生命週期，Fragment與Activity離開。
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared on detach, so checkBackButtonShow must run only while the
        // fragment is attached.
        mListener = null;
    }

    public void onSelected() {
        // Only a resumed tab reacts, so the back button and the page callback follow the running
        // tab.
        if (isResumed()) {
            checkBackButtonShow();
            PageFragment fragment = (PageFragment) getChildFragmentManager().
                    findFragmentById(R.id.container);
            fragment.onSelected();
        }
    }

    /**
     * 與Activity溝通的Listener
     */
    public interface OnFragmentInteractionListener {

        /**
         * 設定返回按鈕圖示
         * @param visibility 是否顯示
         */
        void setBackButtonImage(boolean visibility);
    }
}
