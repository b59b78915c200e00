/*
 * Lists the stores that StockHolder holds after a dist code login, one row each, and opens a
 * StockProductListFragment for the tapped store. The view is built once from the stores held at
 * that moment. A null or empty store list shows the no-data stub instead of the list. The class
 * also supplies the logout listener used by this page and by the stock page.
 */
package com.tordera.brandapp.controllers.stock;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.common.PageFragment;
import com.tordera.brandapp.data.models.Store;
import com.tordera.brandapp.databinding.FragmentStockStoreListBinding;
import com.tordera.brandapp.databinding.StockStoreListItemBinding;
import com.tordera.brandapp.helpers.DrawableHelper;
import com.tordera.brandapp.helpers.ScreenHelper;
import com.tordera.brandapp.helpers.TypefaceHelper;
import com.tordera.brandapp.models.StockHolder;

import java.util.List;

/**
 * The stores of the logged-in dist code. A tap on a store opens its stock.
 */
public class StockStoreListFragment extends PageFragment {
    public static final String TAG = "StockStoreListFragment";

    private FragmentStockStoreListBinding binding;

    public static StockStoreListFragment newInstance() {
        return new StockStoreListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept, so coming back from a store's stock shows the same list.
        if (binding != null) return binding.getRoot();

        binding = FragmentStockStoreListBinding.inflate(inflater, container, false);
        binding.setStockLogoutButtonTint(DrawableHelper.getStateButtonColorStateList(getContext()));
        // The same listener factory is used by StockProductListFragment.
        binding.setLogoutButtonClickListener(buildLogoutButtonClickListener(this));
        TypefaceHelper.setTypefaceByTextView(binding.stockLogoutButtonImage, getString(R.string.menu_tab_item_text_typeface));

        // Read only here; since the view is reused, later changes to StockHolder's stores don't
        // show until the view is built again.
        List<Store> stores = StockHolder.getInstance().getStores();
        if (stores == null || stores.isEmpty()) {
            // In this case the list gets no layout manager or adapter, only the stub.
            binding.noDataViewStub.getViewStub().inflate();
        } else {
            binding.stockStoreList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.stockStoreList.setAdapter(new StoreAdapter(getContext(), stores));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScreenHelper.setNavigationBarHeightOfFragment(this, R.id.navigationBarView);
    }

    /**
     * Forgets the login and pops the tab's back stack down to the information page.
     */
    static View.OnClickListener buildLogoutButtonClickListener(Fragment page) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StockHolder.getInstance().logout();
                // POP_BACK_STACK_INCLUSIVE removes the entry named StockInformationFragment.TAG as
                // well as every entry above it in the page's parent fragment manager.
                page.getParentFragmentManager().popBackStack(StockInformationFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        };
    }

    private void gotoStockProductListFragment(Store store) {
        // Only the store id is passed; the product page loads the stock itself.
        gotoNextFragment(StockProductListFragment.newInstance(store.getStoreId()), StockProductListFragment.TAG);
    }

    /**
     * Non-static so row clicks can call the fragment's gotoStockProductListFragment.
     */
    private class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.ViewHolder> {
        private final LayoutInflater inflater;
        private final List<Store> dataSet;

        StoreAdapter(Context context, List<Store> dataSet) {
            this.inflater = LayoutInflater.from(context);
            this.dataSet = dataSet;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(StockStoreListItemBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Store store = dataSet.get(position);
            holder.binding.setStore(store);
            // The listener is set again on every bind, so a recycled row opens the store now bound
            // to it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoStockProductListFragment(store);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final StockStoreListItemBinding binding;

            ViewHolder(StockStoreListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
