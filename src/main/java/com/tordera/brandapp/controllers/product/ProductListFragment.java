/*
 * Shows product series as pages in a horizontal ViewPager2 and the products of the selected series
 * in a two-column grid below it. onAttach loads the series, builds both adapters and the tap
 * detector; onCreateView wires the pager, page indicator, arrow buttons and grid, then posts a
 * delayed runnable that selects the starting series. Every page change ends in selectPage, which
 * updates the arrows, indicator and title visibility and refills the product list that
 * ProductAdapter shares by reference. Taps on the grid are read by a GestureDetectorCompat and
 * open ProductDetailFragment. On resume, a notification bundle held by MyApplication drives a
 * two-step jump: the product detail first, then the matching series on the next resume.
 */
package com.tordera.brandapp.controllers.product;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import com.tordera.brandapp.controllers.MyApplication;
import com.tordera.brandapp.controllers.common.PageFragment;
import com.tordera.brandapp.data.api.DataConstants;
import com.tordera.brandapp.data.dao.AppRecordDAO;
import com.tordera.brandapp.data.models.Product;
import com.tordera.brandapp.data.models.ProductSeriesGroup;
import com.tordera.brandapp.databinding.FragmentProductListBinding;
import com.tordera.brandapp.databinding.ItemProductListBinding;
import com.tordera.brandapp.databinding.ItemSeriesListBinding;
import com.tordera.brandapp.helpers.BrandLocaleHelper;
import com.tordera.brandapp.helpers.DrawableHelper;
import com.tordera.brandapp.helpers.TypefaceHelper;
import com.tordera.brandapp.models.PageSlide;
import com.tordera.common.helpers.Trace;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductListFragment extends PageFragment {
    private final static String TAG = "ProductListFragment";

    /**
     * Bundle flag that is false or absent until the notified product's detail page has been
     * opened, and set to true once it has.
     */
    public static final String NOTIFY = "notify";
    /**
     * The series and product ids in a notification bundle come in one pair of keys per content
     * language; getSeriesAndProductFromApplication picks the English or the Chinese pair.
     */
    public static final String EN_SERIES_ID_KEY = "en_gid";
    public static final String EN_PRODUCT_ID_KEY = "en_pid";
    public static final String ZH_SERIES_ID_KEY = "zh_gid";
    public static final String ZH_PRODUCT_ID_KEY = "zh_pid";

    /**
     * Filled in onAttach and handed by reference to SeriesPagerAdapter, so pager positions, the
     * page indicator and the arrow bounds all index this same list.
     */
    private final List<ProductSeriesGroup> mSeriesDataSet = new ArrayList<>();
    /**
     * The same list instance ProductAdapter reads from, so getProductData clears and refills it in
     * place rather than replacing it.
     */
    private final List<Product> mProductDataSet = new ArrayList<>();

    /**
     * Kept after the view is first built; onCreateView returns the existing root when this is set,
     * so the pager and grid are set up only once per fragment instance.
     */
    private FragmentProductListBinding binding;
    private SeriesPagerAdapter mSeriesPagerAdapter;
    private ProductAdapter mProductAdapter;
    private PageSlide pageSlide;
    /**
     * Built in onAttach, before onCreateView adds the grid touch listener that feeds events to it.
     */
    private GestureDetectorCompat gestureDetector;

    public static ProductListFragment newInstance() {
        return new ProductListFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Series must be loaded before the page count is set in onCreateView; the adapter holds
        // the list itself, so later additions are visible to it.
        getSeriesDataSet();
        mSeriesPagerAdapter = new SeriesPagerAdapter(getContext(), mSeriesDataSet);
        setGestureDetector();
        mProductAdapter = new ProductAdapter(getContext(), mProductDataSet);
    }

    /**
     * Appends to the list without clearing it first.
     */
    private void getSeriesDataSet() {
        mSeriesDataSet.addAll(AppRecordDAO.getAllSerial(getContext()));
    }

    private void setGestureDetector() {
        gestureDetector = buildGestureDetectorCompat();
    }

    /**
     * Item press highlighting is handled here instead of by the item views. onShowPress marks the
     * child under the finger as pressed, and scroll, fling, tap-up and long-press clear it,
     * checking both the down and current events so a row left behind during a drag does not stay
     * highlighted. The detector only observes events and never consumes them for the grid.
     */
    private GestureDetectorCompat buildGestureDetectorCompat() {
        return new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {

            public boolean onScroll(MotionEvent downE, MotionEvent currentE, float distanceX, float distanceY) {
                setProductItemPressed(downE, false);
                setProductItemPressed(currentE, false);
                return super.onScroll(downE, currentE, distanceX, distanceY);
            }

            public boolean onFling(MotionEvent fromE, MotionEvent moveE, float velocityX, float velocityY) {
                setProductItemPressed(fromE, false);
                setProductItemPressed(moveE, false);
                return super.onFling(fromE, moveE, velocityX, velocityY);
            }

            public void onShowPress(@NonNull MotionEvent event) {
                setProductItemPressed(event, true);
                super.onShowPress(event);
            }

            public boolean onSingleTapUp(MotionEvent event) {
                setProductItemPressed(event, false);
                return super.onSingleTapUp(event);
            }

            public void onLongPress(@NonNull MotionEvent event) {
                setProductItemPressed(event, false);
                super.onLongPress(event);
            }

            public boolean onSingleTapConfirmed(@NonNull MotionEvent event) {
                // The events come from the RecyclerView's own intercept callback, so their
                // coordinates are relative to the list, as findChildViewUnder expects; a tap in a
                // gap between items finds no child and opens nothing.
                View childView = binding.productList.findChildViewUnder(event.getX(), event.getY());
                if (childView == null) return super.onSingleTapConfirmed(event);
                int position = binding.productList.getChildLayoutPosition(childView);
                if (position == RecyclerView.NO_POSITION) return super.onSingleTapConfirmed(event);
                gotoProductDetailFragment(position);
                return super.onSingleTapConfirmed(event);
            }
        });
    }

    /**
     * Does nothing when the event lies over empty space or a decoration gap.
     */
    private void setProductItemPressed(MotionEvent event, boolean pressed) {
        View childView = binding.productList.findChildViewUnder(event.getX(), event.getY());
        if (childView == null) return;
        childView.setPressed(pressed);
    }

    /**
     * The position indexes mProductDataSet directly because the grid shows that list unchanged;
     * the series name comes from the pager's current page, for example page 2 gives the name of
     * the third series.
     */
    private void gotoProductDetailFragment(int position) {
        Integer productId = mProductDataSet.get(position).getPID();
        String gName = mSeriesDataSet.get(binding.viewPager.getCurrentItem()).getGName();
        Fragment fragment = ProductDetailFragment.newInstance(productId, gName);
        gotoNextFragment(TAG, fragment, ProductDetailFragment.TAG);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A second call after the view is destroyed reuses the old view tree, keeping pager
        // position and adapters, instead of inflating again.
        if (binding != null) return binding.getRoot();
        binding = FragmentProductListBinding.inflate(inflater, container, false);
        setSeriesViewPager();
        setPageControl();
        setPageSlide();
        setProductList();
        // Runs last so the adapters and callbacks are attached before the first series is
        // selected.
        init();
        return binding.getRoot();
    }

    private void setSeriesViewPager() {
        binding.viewPager.setAdapter(mSeriesPagerAdapter);
        binding.viewPager.registerOnPageChangeCallback(buildOnPageChangeCallback());
    }

    /**
     * The current page's title is hidden while the user drags and shown again once scrolling
     * settles; onPageSelected also shows it through selectPage.
     */
    private OnPageChangeCallback buildOnPageChangeCallback() {
        return new OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    setSeriesNameDisplay(binding.viewPager.getCurrentItem(), true);
                } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    setSeriesNameDisplay(binding.viewPager.getCurrentItem(), false);
                }
            }
        };
    }

    /**
     * Single path for a page change, whether it comes from a swipe, an arrow button, init or a
     * notification. It expects a position inside mSeriesDataSet, since it reads the series at that
     * index to load its products.
     */
    private void selectPage(int position) {
        checkPageSlideDisplay(position);
        setSeriesNameDisplay(position, true);
        binding.pageControl.setCurrentPage(position);
        getProductData(mSeriesDataSet.get(position).getGID());
    }

    /**
     * With five series, position 0 hides the left arrow, position 4 hides the right arrow, and 1
     * to 3 show both; with a single series the first branch applies.
     */
    private void checkPageSlideDisplay(int position) {
        if (position == 0) {
            pageSlide.setLeftSlideVisibility(View.GONE);
            pageSlide.setRightSlideVisibility(View.VISIBLE);
        } else if (position == mSeriesDataSet.size() - 1) {
            pageSlide.setLeftSlideVisibility(View.VISIBLE);
            pageSlide.setRightSlideVisibility(View.GONE);
        } else {
            pageSlide.setLeftSlideVisibility(View.VISIBLE);
            pageSlide.setRightSlideVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns quietly when the pager has not yet bound a page at that position, so calls made
     * before the first layout have no effect.
     */
    private void setSeriesNameDisplay(int position, boolean display) {
        ItemSeriesListBinding itemSeriesListBinding = mSeriesPagerAdapter.getItemSeriesListBinding(position);
        if (itemSeriesListBinding == null) return;
        itemSeriesListBinding.setDisplay(display);
    }

    /**
     * The whole grid is redrawn with notifyDataSetChanged because the list is replaced wholesale
     * for each series.
     */
    private void getProductData(Integer gid) {
        mProductDataSet.clear();
        mProductDataSet.addAll(AppRecordDAO.getProductBySerialID(getContext(), gid));
        mProductAdapter.notifyDataSetChanged();
    }

    private void setPageControl() {
        binding.pageControl.setPageCount(mSeriesDataSet.size());
        // One dot per series; the dot size is 8 converted through DrawableHelper.getRawSize.
        binding.pageControl.setIndicatorSize(DrawableHelper.getRawSize(getResources(), 8));
    }

    private void setPageSlide() {
        this.pageSlide = createPageSlide();
        binding.setPageSlide(pageSlide);
    }

    /**
     * Each arrow ignores clicks at its end of the pager, for example the right arrow on the last
     * of three series; otherwise the page change fires onPageSelected, which runs selectPage.
     */
    @NonNull
    private PageSlide createPageSlide() {
        return new PageSlide() {
            @Override
            public void onLeftSlide(View view) {
                if (binding.viewPager.getCurrentItem() == 0) return;
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
            }

            @Override
            public void onRightSlide(View view) {
                if (binding.viewPager.getCurrentItem() == mSeriesDataSet.size() - 1) return;
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
            }
        };
    }

    private void setProductList() {
        // Two columns scrolling vertically, not reversed.
        binding.productList.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        binding.productList.addItemDecoration(buildItemDecoration(getResources()));
        binding.productList.addOnItemTouchListener(buildProductItemTouchListener());
        binding.productList.setAdapter(mProductAdapter);
    }

    @NonNull
    public static RecyclerView.ItemDecoration buildItemDecoration(Resources resources) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int rawSize = DrawableHelper.getRawSize(resources, 2);
                outRect.set(rawSize, rawSize, rawSize, rawSize);
            }
        };
    }

    @NonNull
    private RecyclerView.OnItemTouchListener buildProductItemTouchListener() {
        return new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gestureDetector.onTouchEvent(e);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };
    }

    private void init() {
        // The first selection waits 100 ms after view creation instead of running during
        // onCreateView.
        binding.viewPager.postDelayed(buildInitRunnable(), 100);
    }

    @NonNull
    private Runnable buildInitRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // With no series there is no page to select.
                if (mSeriesDataSet.isEmpty()) return;
                // Without MyApplication the first series is used; with it, the stored first-series
                // index is used, which a notification may have set earlier. selectPage is called
                // directly because ViewPager2 reports no page change when the requested item is
                // already current, and the products would otherwise not load.
                int seriesIndex = 0;
                if (!(requireActivity().getApplication() instanceof MyApplication)) {
                    binding.viewPager.setCurrentItem(seriesIndex);
                    selectPage(seriesIndex);
                    return;
                }
                seriesIndex = ((MyApplication) requireActivity().getApplication()).getFirstSeriesIndex();
                binding.viewPager.setCurrentItem(seriesIndex);
                selectPage(seriesIndex);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        checkNotificationAndGotoDetailPage();
    }

    // A pending notification first opens the product detail and marks itself handled;
    // on the next resume the matching series is selected and the notification is cleared.
    private void checkNotificationAndGotoDetailPage() {
        // A null pair means there is no notification, its ids are missing or invalid, or they do
        // not match stored data. Getting past this check also means the application is a
        // MyApplication, since the helper casts it.
        Pair<ProductSeriesGroup, Product> pair = getSeriesAndProductFromApplication(requireActivity());
        if (pair == null) return;
        MyApplication application = (MyApplication) requireActivity().getApplication();
        if (application == null) return;
        Bundle bundle = application.getNotification();
        if (bundle == null) return;
        boolean isNotify = bundle.getBoolean(NOTIFY, false);
        ProductSeriesGroup productSeriesGroup = pair.first;
        Product product = pair.second;
        Integer gid = productSeriesGroup.getGID();
        // On the first resume the flag is false, so the detail page opens and the bundle is stored
        // again with the flag set. Coming back from that page resumes this fragment once more, the
        // flag is true, and the series whose id matches is recorded as the first series index,
        // selected after a delay, and the notification cleared. If no series matches, only the
        // notification is cleared.
        if (isNotify) {
            for (int i = 0; i < mSeriesDataSet.size(); i++) {
                if (!mSeriesDataSet.get(i).getGID().equals(gid)) continue;
                application.setFirstSeriesIndex(i);
                setCurrentSeries(i);
                break;
            }
            application.setNotification(null);
        } else {
            Fragment productDetailFragment = ProductDetailFragment.newInstance(product.getPID(), productSeriesGroup.getGName());
            gotoNextFragment(TAG, productDetailFragment, ProductDetailFragment.TAG);
            // The same bundle object is changed and stored again, so the next resume sees the
            // flag.
            bundle.putBoolean(NOTIFY, true);
            application.setNotification(bundle);
        }
    }

    private void setCurrentSeries(final int seriesIndex) {
        // Uses the same 100 ms delay as init, so the page change runs after the view has had time
        // to lay out.
        binding.viewPager.postDelayed(setCurrentSeriesRunnable(seriesIndex), 100);
    }

    @NonNull
    private Runnable setCurrentSeriesRunnable(int seriesIndex) {
        return () -> binding.viewPager.setCurrentItem(seriesIndex);
    }

    @Nullable
    public static Pair<ProductSeriesGroup, Product> getSeriesAndProductFromApplication(Activity activity) {
        MyApplication application = (MyApplication) activity.getApplication();
        if (application == null) return null;
        Bundle bundle = application.getNotification();
        Trace.debug(TAG, String.format("getSeriesAndProductFromApplication => bundle: %s", bundle));
        if (bundle == null) return null;
        int gid;
        int pid;
        // For example, a content language of "en" reads en_gid and en_pid, and any other language
        // reads the zh keys. A missing key reads as 0, which the check below rejects.
        if (!"en".equals(getLanguageByContent(activity, DataConstants.getDesignateCountryOfContentLanguage()))) {
            gid = bundle.getInt(ZH_SERIES_ID_KEY, 0);
            pid = bundle.getInt(ZH_PRODUCT_ID_KEY, 0);
        } else {
            gid = bundle.getInt(EN_SERIES_ID_KEY, 0);
            pid = bundle.getInt(EN_PRODUCT_ID_KEY, 0);
        }
        Trace.debug(TAG, String.format("getSeriesAndProductFromApplication => seriesId: %d, productId: %d", gid, pid));
        if (gid <= 0 || pid <= 0) return null;
        Product product = AppRecordDAO.getProductDetailByProductID(activity, pid);
        Trace.debug(TAG, String.format("getSeriesAndProductFromApplication => product: %s", product));
        if (product == null) return null;
        // The product must belong to the series named in the bundle; a mismatched pair is treated
        // as no notification.
        if (product.getGID() != gid) return null;
        ProductSeriesGroup productSeriesGroup = AppRecordDAO.getSerialDetailBySerialID(activity, gid);
        Trace.debug(TAG, String.format("getSeriesAndProductFromApplication => productSeriesGroup: %s", productSeriesGroup));
        if (productSeriesGroup == null) return null;
        return new Pair<>(productSeriesGroup, product);
    }

    /**
     * An empty country name, or one missing from the language map, falls back to the language of
     * the context.
     */
    private static String getLanguageByContent(Context context, String countryName) {
        if (countryName.length() != 0) {
            Map<String, String> languageMap = BrandLocaleHelper.getLanguageMap();
            if (languageMap.containsKey(countryName)) {
                return languageMap.get(countryName);
            }
        }
        return BrandLocaleHelper.getLanguage(context);
    }

    /**
     * Besides binding pages, it keeps the last binding bound at each position in mBindingMap so
     * the fragment can later show or hide that page's title. SparseArray.append replaces the value
     * when a position is bound again.
     */
    private static class SeriesPagerAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final LayoutInflater inflater;
        private final Context context;
        private final List<ProductSeriesGroup> dataSet;
        private final SparseArray<ItemSeriesListBinding> mBindingMap = new SparseArray<>();

        SeriesPagerAdapter(Context context, List<ProductSeriesGroup> dataSet) {
            this.inflater = LayoutInflater.from(context);
            this.context = context;
            this.dataSet = dataSet;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSeriesListBinding itemBinding = ItemSeriesListBinding.inflate(inflater, parent, false);
            setTextView(itemBinding);
            return new ViewHolder(itemBinding);
        }

        private void setTextView(@NonNull ItemSeriesListBinding itemBinding) {
            // Titles use 18 sp in English and 16 sp otherwise, with a matching typeface; subtitles
            // always use the English typeface.
            itemBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypefaceHelper.isEnLanguage(context) ? 18 : 16);
            TypefaceHelper.setTypefaceByTextView(itemBinding.titleText, TypefaceHelper.isEnLanguage(context) ? "EN" : "CH");
            TypefaceHelper.setTypefaceByTextView(itemBinding.subTitleText, "EN");
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.setSeries(getItem(position));
            mBindingMap.append(position, holder.binding);
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        public ProductSeriesGroup getItem(int position) {
            // getItemCount equals the list size, so every position the pager asks for is already
            // in range and the modulo leaves it unchanged.
            return dataSet.get(position % dataSet.size());
        }

        ItemSeriesListBinding getItemSeriesListBinding(int position) {
            // Also null when the requested position has never been bound.
            if (mBindingMap.size() == 0) return null;
            return mBindingMap.get(position);
        }
    }

    /**
     * Holder for series pages, keeping the item binding so onBindViewHolder can set the series on
     * it.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSeriesListBinding binding;

        public ViewHolder(@NonNull ItemSeriesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Reads the fragment's product list by reference and relies on the fragment to notify it after
     * each refill.
     */
    private static class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
        private final LayoutInflater inflater;
        private final Context context;
        private final List<Product> dataSet;

        ProductAdapter(Context context, List<Product> dataSet) {
            this.context = context;
            this.dataSet = dataSet;
            this.inflater = LayoutInflater.from(context);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemProductListBinding binding = ItemProductListBinding.inflate(inflater, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ProductAdapter.ViewHolder holder, int position) {
            holder.binding.setProduct(dataSet.get(position));
            // Typefaces are set again on each bind because recycled holders may be reused after
            // the language setting changes.
            TypefaceHelper.setTypefaceByTextView(holder.binding.nameText, TypefaceHelper.isEnLanguage(context) ? "EN" : "CH");
            TypefaceHelper.setTypefaceByTextView(holder.binding.subNameText, "EN");
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final ItemProductListBinding binding;

            ViewHolder(@NonNull ItemProductListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
