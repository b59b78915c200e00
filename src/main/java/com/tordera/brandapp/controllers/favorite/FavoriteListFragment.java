/*
 * Shows the favourites from FavoriteHolder as one flat RecyclerView list, where each series-name
 * row is followed by that series' products. showFavorites rebuilds the shared row list from the
 * holder, grouping by GID, and then notifies the adapter. It runs when the view is first created,
 * when the tab is selected and after a removal. Product rows carry a FavoriteHandler whose
 * callbacks open the product detail or take the product off the favourites. The adapter picks a
 * row layout by whether an entry is a Product.
 */
package com.tordera.brandapp.controllers.favorite;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordera.brandapp.BR;
import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.common.PageFragment;
import com.tordera.brandapp.controllers.product.ProductDetailFragment;
import com.tordera.brandapp.data.models.Product;
import com.tordera.brandapp.databinding.FavoriteListProductItemBinding;
import com.tordera.brandapp.databinding.FavoriteListSeriesItemBinding;
import com.tordera.brandapp.databinding.FragmentFavoriteListBinding;
import com.tordera.brandapp.helpers.ScreenHelper;
import com.tordera.brandapp.helpers.TypefaceHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The favourite products grouped under their series' names. It is read again each time the tab
 * is selected.
 */
public class FavoriteListFragment extends PageFragment {
    /**
     * The list's rows: each series name (a String) followed by its favourite products. Shared by
     * reference with the adapter.
     */
    private final List<Object> mRowDataSet = new ArrayList<>();
    private FavoriteAdapter mFavoriteAdapter;
    private FragmentFavoriteListBinding binding;
    /**
     * Set in onAttach, which runs before onCreateView calls showFavorites, the method that reads
     * it.
     */
    private FavoriteHolder favoriteHolder;

    /**
     * Click callbacks bound into each product row.
     */
    public interface FavoriteHandler {
        void onFavoriteProductClick(View view, Product product);

        void onFavoriteRemoveClick(View view, Product product);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        favoriteHolder = FavoriteHolder.getInstance(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept, so coming back from a product's detail shows the same list.
        if (binding != null) return binding.getRoot();

        binding = FragmentFavoriteListBinding.inflate(inflater, container, false);
        // The adapter holds mRowDataSet itself, so showFavorites only changes that list's contents
        // and calls notifyDataSetChanged.
        mFavoriteAdapter = new FavoriteAdapter(getContext(), mRowDataSet, buildFavoriteHandler());
        binding.favoriteList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.favoriteList.setAdapter(mFavoriteAdapter);
        showFavorites();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScreenHelper.setNavigationBarHeightOfFragment(this, R.id.navigationBarView);
    }

    @Override
    public void onSelected() {
        super.onSelected();
        // showFavorites uses binding and mFavoriteAdapter, so it relies on onCreateView having
        // run.
        showFavorites();
    }

    @NonNull
    private FavoriteHandler buildFavoriteHandler() {
        return new FavoriteHandler() {
            @Override
            public void onFavoriteProductClick(View view, Product product) {
                // Pushes the detail page for this product's PID and series name under the detail
                // page's TAG.
                gotoNextFragment(ProductDetailFragment.newInstance(product.getPID(), product.getGName()), ProductDetailFragment.TAG);
            }

            @Override
            public void onFavoriteRemoveClick(View view, Product product) {
                // The product is in the list, so the toggle removes it; the rebuild then drops its
                // row, and its series header too if it was the last one.
                favoriteHolder.switchProductFavorite(product);
                showFavorites();
            }
        };
    }

    private void showFavorites() {
        // Series come in the order their first favourite was added.
        Map<Integer, List<Product>> seriesMap = new LinkedHashMap<>();
        for (Product product : favoriteHolder.getFavoriteList()) {
            // Products are grouped by GID in list order: favourites A(g2), B(g5), C(g2) give the
            // rows g2's name, A, C, g5's name, B.
            List<Product> products = seriesMap.get(product.getGID());
            if (products == null) {
                products = new ArrayList<>();
                seriesMap.put(product.getGID(), products);
            }
            products.add(product);
        }
        mRowDataSet.clear();
        for (List<Product> products : seriesMap.values()) {
            // The header text is the series name of the group's first product.
            mRowDataSet.add(products.get(0).getGName());
            mRowDataSet.addAll(products);
        }
        // A full refresh is used, since rows shift between groups and no finer change events are
        // worked out.
        mFavoriteAdapter.notifyDataSetChanged();

        // The stub inflates once; later it is only shown or hidden.
        if (binding.noDataViewStub.isInflated()) {
            // Once the stub is inflated, only its visibility follows whether there are any rows.
            binding.noDataViewStub.getRoot().setVisibility(mRowDataSet.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (mRowDataSet.isEmpty()) {
            // The first empty result inflates the stub, which then shows; if results are never
            // empty, the stub is never inflated.
            binding.noDataViewStub.getViewStub().inflate();
        }
    }

    /**
     * Static, so it keeps no fragment reference; clicks reach the fragment only through the
     * handler passed in.
     */
    private static class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {
        private static final int SERIES_ITEM = 0;
        private static final int PRODUCT_ITEM = 1;

        private final Context context;
        private final LayoutInflater inflater;
        private final List<Object> dataSet;
        private final FavoriteHandler favoriteHandler;

        FavoriteAdapter(Context context, List<Object> dataSet, FavoriteHandler favoriteHandler) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.dataSet = dataSet;
            this.favoriteHandler = favoriteHandler;
        }

        @Override
        public int getItemViewType(int position) {
            // Any entry that is not a Product, which here is a series-name String, gets the series
            // layout.
            return dataSet.get(position) instanceof Product ? PRODUCT_ITEM : SERIES_ITEM;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == SERIES_ITEM) {
                return new ViewHolder(FavoriteListSeriesItemBinding.inflate(inflater, parent, false));
            }
            FavoriteListProductItemBinding binding = FavoriteListProductItemBinding.inflate(inflater, parent, false);
            // The handler does not depend on position, so it is set once per created row; binding
            // only changes the product.
            binding.setFavoriteHandler(favoriteHandler);
            // The product name's typeface follows the app language, while the sub name always uses
            // the "EN" typeface.
            TypefaceHelper.setTypefaceByTextView(binding.productNameText, TypefaceHelper.isEnLanguage(context) ? "EN" : "CH");
            TypefaceHelper.setTypefaceByTextView(binding.productSubNameText, "EN");
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Object item = dataSet.get(position);
            // The variable id must match the layout that getItemViewType chose for the same
            // position: seriesName for headers, product for products.
            holder.binding.setVariable(item instanceof Product ? BR.product : BR.seriesName, item);
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Held as the general ViewDataBinding so that one holder class serves both row
             * layouts.
             */
            private final ViewDataBinding binding;

            ViewHolder(ViewDataBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
