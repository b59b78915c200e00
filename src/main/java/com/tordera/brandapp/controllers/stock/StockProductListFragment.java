/*
 * Loads one store's stock by category in a background task, keeps the full result, and shows a
 * filtered copy in a pull-to-refresh ExpandableListView. loadStock fetches through
 * DataApi.getStock using the store id from the arguments, then passes the result to showStock.
 * showStock rebuilds the filtered categories for the current keyword and expands every group. Each
 * change to the search text stores the keyword and calls showStock again without reloading. A
 * loading dialog shows while a fetch runs and is dismissed when it ends or when the fragment
 * pauses.
 */
package com.tordera.brandapp.controllers.stock;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.common.PageFragment;
import com.tordera.brandapp.data.api.DataApi;
import com.tordera.brandapp.data.models.StockCategory;
import com.tordera.brandapp.data.models.StockProduct;
import com.tordera.brandapp.databinding.FragmentStockProductListBinding;
import com.tordera.brandapp.databinding.StockCategoryItemBinding;
import com.tordera.brandapp.databinding.StockProductItemBinding;
import com.tordera.brandapp.helpers.DialogHelper;
import com.tordera.brandapp.helpers.DrawableHelper;
import com.tordera.brandapp.helpers.ScreenHelper;
import com.tordera.brandapp.helpers.TypefaceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One store's stock from the server, categories over products. The search view filters the
 * products by name or model; pulling the list down loads it again.
 */
public class StockProductListFragment extends PageFragment {
    public static final String TAG = "StockProductListFragment";

    /**
     * Argument key under which newInstance stores the store id and onCreate reads it back.
     */
    private static final String STORE_ID = "Store Id";

    private FragmentStockProductListBinding binding;
    private StockAdapter mStockAdapter;
    /**
     * The whole stock as last loaded; the adapter gets only the part matching keyword.
     */
    private List<StockCategory> mStockList = new ArrayList<>();
    /**
     * The empty keyword is contained in every name and model, so nothing is filtered before the
     * first search input.
     */
    private String keyword = "";
    private String storeId;
    /**
     * The dialog of the latest load; dismissDialog uses it from both onPostExecute and onPause.
     */
    private Dialog dialog;

    public static StockProductListFragment newInstance(String storeId) {
        StockProductListFragment fragment = new StockProductListFragment();
        Bundle args = new Bundle();
        args.putString(STORE_ID, storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must come from newInstance, since requireArguments throws when no arguments
        // are set.
        storeId = requireArguments().getString(STORE_ID);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept when the user comes back to this page, so the list and keyword stay and
        // no new load starts; only a pull reloads.
        if (binding != null) return binding.getRoot();

        binding = FragmentStockProductListBinding.inflate(inflater, container, false);
        binding.setStockLogoutButtonTint(DrawableHelper.getStateButtonColorStateList(getContext()));
        // The same logout listener factory serves the store list page.
        binding.setLogoutButtonClickListener(StockStoreListFragment.buildLogoutButtonClickListener(this));
        TypefaceHelper.setTypefaceByTextView(binding.stockLogoutButtonImage, getString(R.string.menu_tab_item_text_typeface));

        mStockAdapter = new StockAdapter(getContext());
        // The pull-to-refresh widget wraps the ExpandableListView, so the adapter goes on the
        // inner view.
        binding.stockProductList.getRefreshableView().setAdapter(mStockAdapter);
        binding.stockProductList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ExpandableListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                loadStock();
            }
        });
        binding.stockProductSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already happens on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                keyword = newText;
                showStock();
                return true;
            }
        });
        loadStock();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScreenHelper.setNavigationBarHeightOfFragment(this, R.id.navigationBarView);
    }

    private void loadStock() {
        Context context = requireContext().getApplicationContext();
        new AsyncTask<Void, Void, List<StockCategory>>() {
            @Override
            protected void onPreExecute() {
                dialog = DialogHelper.showStockLoadingDialog(getContext());
            }

            @Override
            protected List<StockCategory> doInBackground(Void... voids) {
                // Runs off the main thread; DataApi.getStock returns null on any failure.
                return DataApi.getStock(context, storeId);
            }

            @Override
            protected void onPostExecute(List<StockCategory> stock) {
                dismissDialog();
                binding.stockProductList.onRefreshComplete();
                // A failed load is treated as an empty stock, so the no-data view appears.
                mStockList = stock == null ? new ArrayList<>() : stock;
                // Filtering is redone with the current keyword, so a search typed while loading
                // still applies.
                showStock();
                // The stub inflates once; later it is only shown or hidden.
                if (binding.noDataViewStub.isInflated()) {
                    // The full mStockList, not the filtered list, decides the no-data view, so a
                    // keyword that matches nothing shows an empty list without it.
                    binding.noDataViewStub.getRoot().setVisibility(mStockList.isEmpty() ? View.VISIBLE : View.GONE);
                } else if (mStockList.isEmpty()) {
                    binding.noDataViewStub.getViewStub().inflate();
                }
            }
        }.execute();
    }

    /**
     * Shows the products whose name or model contains the keyword, ignoring case, under their
     * categories; categories left empty are dropped.
     */
    private void showStock() {
        // Locale.ROOT keeps the lowercasing the same whatever the device language.
        String key = keyword.toLowerCase(Locale.ROOT);
        List<StockCategory> shownList = new ArrayList<>();
        for (StockCategory category : mStockList) {
            List<StockProduct> products = new ArrayList<>();
            for (StockProduct product : category.getProducts()) {
                // The keyword "AB" becomes "ab" and matches a product named "Cab" or one with the
                // model "AB-1".
                if (product.getName().toLowerCase(Locale.ROOT).contains(key)
                        || product.getModel().toLowerCase(Locale.ROOT).contains(key)) {
                    products.add(product);
                }
            }
            if (!products.isEmpty()) {
                // A new category holding only the matches is built, so mStockList stays whole for
                // the next filter.
                shownList.add(new StockCategory(category.getName(), products));
            }
        }
        mStockAdapter.setDataSet(shownList);
        ExpandableListView listView = binding.stockProductList.getRefreshableView();
        for (int i = 0; i < shownList.size(); i++) {
            // Every shown group is expanded after each filter, because group indices change with
            // the shown list.
            listView.expandGroup(i);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses a loading dialog still on screen when the page leaves.
        dismissDialog();
    }

    private void dismissDialog() {
        // The dialog is null until the first load starts.
        if (dialog == null) return;
        dialog.dismiss();
    }

    private static class StockAdapter extends BaseExpandableListAdapter {
        private final LayoutInflater inflater;
        /**
         * Replaced whole by setDataSet and never edited in place.
         */
        private List<StockCategory> dataSet = new ArrayList<>();

        StockAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        void setDataSet(List<StockCategory> dataSet) {
            this.dataSet = dataSet;
            notifyDataSetChanged();
        }

        @Override
        public int getGroupCount() {
            return dataSet.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return getGroup(groupPosition).getProducts().size();
        }

        @Override
        public StockCategory getGroup(int groupPosition) {
            return dataSet.get(groupPosition);
        }

        @Override
        public StockProduct getChild(int groupPosition, int childPosition) {
            return getGroup(groupPosition).getProducts().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Positions serve as ids; hasStableIds returning false tells the list they do not stay
            // the same across data changes.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A recycled row gets its binding back from its view, and only a new row is inflated.
            StockCategoryItemBinding itemBinding = convertView == null
                    ? StockCategoryItemBinding.inflate(inflater, parent, false)
                    : DataBindingUtil.getBinding(convertView);
            itemBinding.setStockCategoryName(getGroup(groupPosition).getName());
            // Bound now, as the list measures the row right away.
            itemBinding.executePendingBindings();
            return itemBinding.getRoot();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            StockProductItemBinding itemBinding = convertView == null
                    ? StockProductItemBinding.inflate(inflater, parent, false)
                    : DataBindingUtil.getBinding(convertView);
            itemBinding.setStockProduct(getChild(groupPosition, childPosition));
            itemBinding.executePendingBindings();
            return itemBinding.getRoot();
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Product rows can't be selected, so taps on them do nothing.
            return false;
        }
    }
}
