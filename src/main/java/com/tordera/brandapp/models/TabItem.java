package com.tordera.brandapp.models;

import com.tordera.brandapp.controllers.common.PageFragment;

/**
 * One menu tab: its title, its icon and the class of the first page shown in it.
 */
public class TabItem {
    private final String title;
    private final int iconResId;
    private final Class<? extends PageFragment> firstPageFragmentClass;

    public TabItem(String title, int iconResId, Class<? extends PageFragment> firstPageFragmentClass) {
        this.title = title;
        this.iconResId = iconResId;
        this.firstPageFragmentClass = firstPageFragmentClass;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public Class<? extends PageFragment> getFirstPageFragmentClass() {
        return firstPageFragmentClass;
    }
}
