/*
 * Hosts the main screen: a ViewPager of tab pages linked to a scrollable TabLayout, plus a back
 * button image driven by data binding. onCreate builds the tab list, then the pager adapter over
 * that same list, then the tab strip, whose custom views come from the adapter, so that order must
 * hold. Page changes and resume call onSelected on the current TabFragment. Back presses go first
 * to the current tab's page, then to that tab's child back stack, and then to the activity.
 */
package com.tordera.brandapp.controllers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.about.PrivacyPolicyFragment;
import com.tordera.brandapp.controllers.common.AppStatusActivity;
import com.tordera.brandapp.controllers.common.PageFragment;
import com.tordera.brandapp.controllers.common.TabFragment;
import com.tordera.brandapp.controllers.download.DownloadFragment;
import com.tordera.brandapp.controllers.favorite.FavoriteListFragment;
import com.tordera.brandapp.controllers.product.ProductListFragment;
import com.tordera.brandapp.controllers.stock.StockInformationFragment;
import com.tordera.brandapp.controllers.story.StoryListFragment;
import com.tordera.brandapp.controllers.video.VideoListFragment;
import com.tordera.brandapp.databinding.ActivityMainBinding;
import com.tordera.brandapp.databinding.MenuTabItemBinding;
import com.tordera.brandapp.helpers.BrandLocaleHelper;
import com.tordera.brandapp.helpers.DrawableHelper;
import com.tordera.brandapp.helpers.ScreenHelper;
import com.tordera.brandapp.helpers.TypefaceHelper;
import com.tordera.brandapp.models.TabItem;
import com.tordera.brandapp.modules.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppStatusActivity implements TabFragment.OnFragmentInteractionListener {

    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Tab definitions in display order. buildTabItem fills it once and it is handed by reference
     * to the pager adapter, so an item's index is its tab's pager position.
     */
    private List<TabItem> mTabItemDataSet = new ArrayList<>();

    private MyFragmentStatePagerAdapter adapter;

    private ActivityMainBinding binding;

    /**
     * 生命週期, 建立Activity。
     * @param savedInstanceState <code>Bundle</code>
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        //建構選單
        buildTabItem();
        //設定 View Pager
        setViewPager();
        //設定 Tab Layout
        setTabLayout();
        //設定 返回按鈕圖示
        setBackButtonImage();
    }

    /**
     * 建構選單
     */
    private void buildTabItem() {
        // The order of these adds fixes the tab positions. When enabled, the stock tab lands at
        // index 4 and pushes privacy policy to 5 and download to 6, giving 7 tabs; without it
        // there are 6 tabs and download sits at 5.
        mTabItemDataSet.add(new TabItem(getString(R.string.menu_title_product), R.drawable.menu_icon_product_14x14, ProductListFragment.class));
        mTabItemDataSet.add(new TabItem(getString(R.string.menu_title_story), R.drawable.menu_icon_story_12x14, StoryListFragment.class));
        mTabItemDataSet.add(new TabItem(getString(R.string.menu_title_video), R.drawable.menu_icon_video_14x14, VideoListFragment.class));
        mTabItemDataSet.add(new TabItem(getString(R.string.menu_title_favorite), R.drawable.menu_icon_favorite_15x13, FavoriteListFragment.class));
        if (isEnableStock()) {
            mTabItemDataSet.add(new TabItem(getString(R.string.menu_title_stock), R.drawable.menu_icon_stock_14x14, StockInformationFragment.class));
        }
        mTabItemDataSet.add(new TabItem(getString(R.string.menu_title_privacy_policy), R.drawable.menu_icon_privacy_9x12, PrivacyPolicyFragment.class));
        mTabItemDataSet.add(new TabItem(getString(R.string.menu_title_download), R.drawable.menu_icon_download_12x12, DownloadFragment.class));
    }

    /**
     * 是否允許員編系統
     * @return <code>true</code>: 允許員編系統
     */
    private boolean isEnableStock() {
        // True only when BrandLocaleHelper reports an area id equal to 1; any other id leaves the
        // stock tab out.
        return 1 == BrandLocaleHelper.getAreaId(getApplicationContext());
    }

    /**
     * 設定 View Pager
     */
    private void setViewPager() {
        adapter = new MyFragmentStatePagerAdapter(getSupportFragmentManager(), this, mTabItemDataSet);
        binding.viewPager.setAdapter(adapter);
        // Keeping size minus one pages off screen keeps every tab alive: with 7 tabs the limit is
        // 6, so each TabFragment stays instantiated once created and stays reachable through
        // getTabFragment.
        binding.viewPager.setOffscreenPageLimit(mTabItemDataSet.size() - 1);
        binding.viewPager.addOnPageChangeListener(buildOnPageChangeListener());
    }

    /**
     * 建構頁面切換監聽器
     * @return <code>ViewPager.OnPageChangeListener</code>
     */
    private ViewPager.OnPageChangeListener buildOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Invoke the tab fragment changed listener
                onTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

    /**
     * 頁籤選取
     * @param position <code>int</code> 頁籤位置
     */
    private void onTabSelected(int position) {
        // Null when the adapter has not yet instantiated a tab at this position; the selection is
        // then ignored.
        TabFragment tabFragment = adapter.getTabFragment(position);
        // Check if the GUI is created or not.
        if (tabFragment == null) {
            return;
        }
        tabFragment.onSelected();
    }

    /**
     * 設定頁籤列
     */
    private void setTabLayout() {
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager builds the tabs from the adapter's count and page titles, so it needs
        // the adapter from setViewPager. The custom views below must be applied after it, because
        // it replaces the strip's tabs with new ones.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(buildOnTabSelectedListener());
        for (int index = 0; index < binding.tabLayout.getTabCount(); ++index) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(index);
            if (tab != null) {
                tab.setCustomView(adapter.getTabView(index));
            }
        }
    }

    /**
     * 建構頁籤選取監聽器
     * @return <code>TabLayout.OnTabSelectedListener</code>
     */
    private TabLayout.OnTabSelectedListener buildOnTabSelectedListener() {
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
    }

    private void setBackButtonImage() {
        binding.setBackButtonImageClickListener(buildBackButtonImageClickListener());
    }

    private View.OnClickListener buildBackButtonImageClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so the on-screen back image and the hardware back key
                // follow the same order: page, then back stack, then activity.
                onBackPressed();
            }
        };
    }

    /**
     * 生命週期, 切換到前景。
     */
    @Override
    protected void onResume() {
        super.onResume();
        ScreenHelper.releaseWakeLock(this);
    }

    /**
     * 生命週期, 執行回復到前景時的操作。
     */
    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // After fragments resume, re-runs the selection handling for the current page so the back
        // button image and the page's onSelected match the visible tab. TabFragment.onSelected
        // does nothing unless the tab is resumed.
        onTabSelected(binding.viewPager.getCurrentItem());
    }

    /**
     * 處理物理按鈕返回事件。
     */
    @Override
    public void onBackPressed() {
        // A tab's page stack lives in that TabFragment's child fragment manager, with the visible
        // page in R.id.container.
        FragmentManager fm = adapter.getTabFragment(binding.viewPager.getCurrentItem()).getChildFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.container);
        if (fragment instanceof PageFragment) {
            if (((PageFragment) fragment).onBackPressed()) {
                return;
            }
        }
        // Pop the tab's own back stack first; only when it is empty does the default behaviour run
        // and leave the activity.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setBackButtonImage(boolean display) {
        // Called by TabFragment when its child back stack changes or when it is selected; the
        // value is true when that stack holds at least one entry.
        binding.setBackButtonImageDisplay(display);
    }

    /**
     * 生命週期, 移除結束。
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageLoader.getInstance(this).clearAllCache();
    }

    /**
     * Pager adapter over the tab list. Each position gets a TabFragment built from that item's
     * first page class, and each fragment is recorded by position so the activity can reach it.
     */
    private static class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
        private final Context context;

        private final List<TabItem> dataSet;

        private final LayoutInflater inflater;

        private final ColorStateList tabItemColorStateList;

        /**
         * Maps a position to its TabFragment and is filled in instantiateItem; a position has no
         * entry until its fragment has been instantiated.
         */
        private SparseArrayCompat<TabFragment> mTabFragmentMap = new SparseArrayCompat<>();

        MyFragmentStatePagerAdapter(FragmentManager fm, Context context, List<TabItem> dataSet) {
            super(fm);
            this.context = context;
            this.dataSet = dataSet;
            this.inflater = LayoutInflater.from(context);
            this.tabItemColorStateList = DrawableHelper.getTabItemColorStateList(context);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class returns either a fragment it restored or a new one from getItem, so
            // recording here covers both. The cast holds because getItem creates only
            // TabFragments.
            TabFragment tabFragment = (TabFragment) super.instantiateItem(container, position);
            mTabFragmentMap.put(position, tabFragment);
            return tabFragment;
        }

        @Override
        public Fragment getItem(int position) {
            return TabFragment.newInstance(this.dataSet.get(position).getFirstPageFragmentClass());
        }

        @Override
        public int getCount() {
            return this.dataSet.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.dataSet.get(position).getTitle();
        }

        TabFragment getTabFragment(int position) {
            return mTabFragmentMap.get(position);
        }

        View getTabView(int position) {
            // The view is inflated without a parent and is new on each call, so each tab gets its
            // own view. The tint list is built once in the constructor and shared by all tabs.
            MenuTabItemBinding binding = MenuTabItemBinding.inflate(inflater);
            binding.setTabItem(this.dataSet.get(position));
            binding.setTabItemTint(tabItemColorStateList);
            TypefaceHelper.setTypefaceByTextView(binding.tabItemText, this.context.getString(R.string.menu_tab_item_text_typeface));
            return binding.getRoot();
        }
    }
}
