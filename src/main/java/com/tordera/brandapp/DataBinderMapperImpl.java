/*
 * Maps Android layout resource ids to the binding classes of this module's 32 layouts, and back
 * again. getDataBinder turns a resource id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one tag string
 * accepted for that layout and builds the matching binding, or returns null for a layout it
 * doesn't know. getLayoutId goes the other way, from a tag string to a resource id, and
 * convertBrIdToString turns a numeric binding field id into its name. The lookup tables and the
 * switch all list the same layouts, so adding or removing a layout means changing each of them
 * together.
 */
package com.tordera.brandapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordera.brandapp.databinding.ActivityLoadingBindingImpl;
import com.tordera.brandapp.databinding.ActivityMainBindingImpl;
import com.tordera.brandapp.databinding.ActivityStoryWebBindingImpl;
import com.tordera.brandapp.databinding.ActivityVideoPlayerBindingImpl;
import com.tordera.brandapp.databinding.AllLoginDialogBindingImpl;
import com.tordera.brandapp.databinding.AllNoDataLayoutBindingImpl;
import com.tordera.brandapp.databinding.AllShareDialogBindingImpl;
import com.tordera.brandapp.databinding.AllShareOptionBindingImpl;
import com.tordera.brandapp.databinding.FavoriteListProductItemBindingImpl;
import com.tordera.brandapp.databinding.FavoriteListSeriesItemBindingImpl;
import com.tordera.brandapp.databinding.FragmentDownloadBindingImpl;
import com.tordera.brandapp.databinding.FragmentFavoriteListBindingImpl;
import com.tordera.brandapp.databinding.FragmentPrivacyPolicyBindingImpl;
import com.tordera.brandapp.databinding.FragmentProductDetailBindingImpl;
import com.tordera.brandapp.databinding.FragmentProductListBindingImpl;
import com.tordera.brandapp.databinding.FragmentStockInformationBindingImpl;
import com.tordera.brandapp.databinding.FragmentStockProductListBindingImpl;
import com.tordera.brandapp.databinding.FragmentStockStoreListBindingImpl;
import com.tordera.brandapp.databinding.FragmentStoryListBindingImpl;
import com.tordera.brandapp.databinding.FragmentVideoListBindingImpl;
import com.tordera.brandapp.databinding.ItemProductListBindingImpl;
import com.tordera.brandapp.databinding.ItemSeriesListBindingImpl;
import com.tordera.brandapp.databinding.MenuTabItemBindingImpl;
import com.tordera.brandapp.databinding.ProductDetailVideoItemBindingImpl;
import com.tordera.brandapp.databinding.ProductDetailWebsiteItemBindingImpl;
import com.tordera.brandapp.databinding.StockCategoryItemBindingImpl;
import com.tordera.brandapp.databinding.StockLoadingDialogBindingImpl;
import com.tordera.brandapp.databinding.StockProductItemBindingImpl;
import com.tordera.brandapp.databinding.StockStoreListItemBindingImpl;
import com.tordera.brandapp.databinding.StoryListItemBindingImpl;
import com.tordera.brandapp.databinding.VideoListItemBindingImpl;
import com.tordera.brandapp.databinding.VideoLoadingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only static tables and no instance state, so every instance gives the same answers;
 * collectDependencies chains to one further mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 32 with no gaps, and 0 is kept free. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads that 0 as "layout not in this module".
   * Each number serves only as a key value in INTERNAL_LAYOUT_ID_LOOKUP and as a switch case.
   */
  private static final int LAYOUT_ACTIVITYLOADING = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSTORYWEB = 3;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 4;

  private static final int LAYOUT_ALLLOGINDIALOG = 5;

  private static final int LAYOUT_ALLNODATALAYOUT = 6;

  private static final int LAYOUT_ALLSHAREDIALOG = 7;

  private static final int LAYOUT_ALLSHAREOPTION = 8;

  private static final int LAYOUT_FAVORITELISTPRODUCTITEM = 9;

  private static final int LAYOUT_FAVORITELISTSERIESITEM = 10;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 11;

  private static final int LAYOUT_FRAGMENTFAVORITELIST = 12;

  private static final int LAYOUT_FRAGMENTPRIVACYPOLICY = 13;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 14;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 15;

  private static final int LAYOUT_FRAGMENTSTOCKINFORMATION = 16;

  private static final int LAYOUT_FRAGMENTSTOCKPRODUCTLIST = 17;

  private static final int LAYOUT_FRAGMENTSTOCKSTORELIST = 18;

  private static final int LAYOUT_FRAGMENTSTORYLIST = 19;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 20;

  private static final int LAYOUT_ITEMPRODUCTLIST = 21;

  private static final int LAYOUT_ITEMSERIESLIST = 22;

  private static final int LAYOUT_MENUTABITEM = 23;

  private static final int LAYOUT_PRODUCTDETAILVIDEOITEM = 24;

  private static final int LAYOUT_PRODUCTDETAILWEBSITEITEM = 25;

  private static final int LAYOUT_STOCKCATEGORYITEM = 26;

  private static final int LAYOUT_STOCKLOADINGDIALOG = 27;

  private static final int LAYOUT_STOCKPRODUCTITEM = 28;

  private static final int LAYOUT_STOCKSTORELISTITEM = 29;

  private static final int LAYOUT_STORYLISTITEM = 30;

  private static final int LAYOUT_VIDEOLISTITEM = 31;

  private static final int LAYOUT_VIDEOLOADINGDIALOG = 32;

  /**
   * Maps a resource id to its internal number and is sized for the 32 entries put below. This lets
   * the switch in getDataBinder work on the fixed numbers 1 to 32 rather than on R values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Filled once when the class is loaded, before any getDataBinder call can read it; each
    // resource id maps one to one to its own constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_web, LAYOUT_ACTIVITYSTORYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_login_dialog, LAYOUT_ALLLOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_no_data_layout, LAYOUT_ALLNODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_share_dialog, LAYOUT_ALLSHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_share_option, LAYOUT_ALLSHAREOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_list_product_item, LAYOUT_FAVORITELISTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_list_series_item, LAYOUT_FAVORITELISTSERIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_list, LAYOUT_FRAGMENTFAVORITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_policy, LAYOUT_FRAGMENTPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_information, LAYOUT_FRAGMENTSTOCKINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_product_list, LAYOUT_FRAGMENTSTOCKPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_store_list, LAYOUT_FRAGMENTSTOCKSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_list, LAYOUT_FRAGMENTSTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series_list, LAYOUT_ITEMSERIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_tab_item, LAYOUT_MENUTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_video_item, LAYOUT_PRODUCTDETAILVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_website_item, LAYOUT_PRODUCTDETAILWEBSITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_category_item, LAYOUT_STOCKCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_loading_dialog, LAYOUT_STOCKLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_product_item, LAYOUT_STOCKPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_store_list_item, LAYOUT_STOCKSTORELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_list_item, LAYOUT_STORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_item, LAYOUT_VIDEOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_loading_dialog, LAYOUT_VIDEOLOADINGDIALOG);
  }

  /**
   * Builds the binding for a single inflated root view. For example, layoutId
   * R.layout.activity_main gives internal number 2, which selects case LAYOUT_ACTIVITYMAIN, and
   * with the view tagged "layout/activity_main_0" a new ActivityMainBindingImpl is returned. A
   * resource id not in the table gives 0, and the method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are real entries. A 0 from a missed lookup skips straight to the final
    // null, so the view of an unknown layout is never asked for its tag.
    if(localizedLayoutId > 0) {
      // Comparing this tag rejects a view whose tag names a different layout from the one layoutId
      // claims.
      final Object tag = view.getTag();
      // A known layout with an untagged root throws here, unlike an unknown layout, which yields
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one exact tag string per layout, compared with
      // String.equals, and otherwise an IllegalArgumentException naming the layout and the tag
      // received. No case falls through, since each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOADING: {
          // The tag must match exactly. For example, "layout/activity_loading_1", or a tag of
          // another type such as an Integer, fails equals and reaches the throw below.
          if ("layout/activity_loading_0".equals(tag)) {
            return new ActivityLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORYWEB: {
          if ("layout/activity_story_web_0".equals(tag)) {
            return new ActivityStoryWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_story_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLLOGINDIALOG: {
          if ("layout/all_login_dialog_0".equals(tag)) {
            return new AllLoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLNODATALAYOUT: {
          if ("layout/all_no_data_layout_0".equals(tag)) {
            return new AllNoDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_no_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLSHAREDIALOG: {
          if ("layout/all_share_dialog_0".equals(tag)) {
            return new AllShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLSHAREOPTION: {
          if ("layout/all_share_option_0".equals(tag)) {
            return new AllShareOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_share_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITELISTPRODUCTITEM: {
          if ("layout/favorite_list_product_item_0".equals(tag)) {
            return new FavoriteListProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_list_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITELISTSERIESITEM: {
          if ("layout/favorite_list_series_item_0".equals(tag)) {
            return new FavoriteListSeriesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_list_series_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITELIST: {
          if ("layout/fragment_favorite_list_0".equals(tag)) {
            return new FragmentFavoriteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYPOLICY: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTLIST: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new FragmentProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKINFORMATION: {
          if ("layout/fragment_stock_information_0".equals(tag)) {
            return new FragmentStockInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKPRODUCTLIST: {
          if ("layout/fragment_stock_product_list_0".equals(tag)) {
            return new FragmentStockProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKSTORELIST: {
          if ("layout/fragment_stock_store_list_0".equals(tag)) {
            return new FragmentStockStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORYLIST: {
          if ("layout/fragment_story_list_0".equals(tag)) {
            return new FragmentStoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_story_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLIST: {
          if ("layout/item_product_list_0".equals(tag)) {
            return new ItemProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERIESLIST: {
          if ("layout/item_series_list_0".equals(tag)) {
            return new ItemSeriesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_series_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUTABITEM: {
          if ("layout/menu_tab_item_0".equals(tag)) {
            return new MenuTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILVIDEOITEM: {
          if ("layout/product_detail_video_item_0".equals(tag)) {
            return new ProductDetailVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTDETAILWEBSITEITEM: {
          if ("layout/product_detail_website_item_0".equals(tag)) {
            return new ProductDetailWebsiteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_detail_website_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKCATEGORYITEM: {
          if ("layout/stock_category_item_0".equals(tag)) {
            return new StockCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKLOADINGDIALOG: {
          if ("layout/stock_loading_dialog_0".equals(tag)) {
            return new StockLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKPRODUCTITEM: {
          if ("layout/stock_product_item_0".equals(tag)) {
            return new StockProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKSTORELISTITEM: {
          if ("layout/stock_store_list_item_0".equals(tag)) {
            return new StockStoreListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_store_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STORYLISTITEM: {
          if ("layout/story_list_item_0".equals(tag)) {
            return new StoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for story_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLISTITEM: {
          if ("layout/video_list_item_0".equals(tag)) {
            return new VideoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_item is invalid. Received: " + tag);
        }
        // Last of the 32 cases. A layout added to both tables but given no case here would pass
        // the lookup and the tag check, fall out of the switch and return null.
        case  LAYOUT_VIDEOLOADINGDIALOG: {
          if ("layout/video_loading_dialog_0".equals(tag)) {
            return new VideoLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_loading_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known layout
    // either returns a binding or throws above.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views; the tag of the first view is the one
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so the index views[0] below is in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method, where 0 means the layout is not in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is asked for its tag, and an untagged first view throws just as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id, through
   * InnerLayoutIdLookup. For example, "layout/menu_tab_item_0" gives R.layout.menu_tab_item. An
   * unknown tag, or one with another suffix, gives 0, the same not-found value as a null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 early gives a null tag the same result that an unknown tag would get.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, so a miss comes back as null. That null is turned into 0
    // rather than unboxed, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding field id into its name using InnerBrLookup; for example, 17 gives "product"
   * and 42 gives "warringMessage". SparseArray.get returns null for any id outside 0 to 42, and
   * that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one further mapper, from the data binding library's base adapters, for the caller to
   * consult alongside this one, and builds a new list on each call. The class is written with its
   * full name because its simple name is the same as this class's, so an import would clash.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding field ids, with 43 entries numbered 0 to 42 and no gaps, read
   * only by convertBrIdToString. Because it is a nested class, it is loaded and filled on first
   * use rather than together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 43 matches the 43 puts below, so the array needn't grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Id 0 is the "_all" entry. The names after it are in alphabetical order, each one id above
      // the last.
      sKeys.put(0, "_all");
      sKeys.put(1, "backButtonImageClickListener");
      sKeys.put(2, "backButtonImageDisplay");
      sKeys.put(3, "buttonImageTint");
      sKeys.put(4, "cancelButtonClickListener");
      sKeys.put(5, "display");
      sKeys.put(6, "favoriteHandler");
      sKeys.put(7, "fixShow");
      sKeys.put(8, "information");
      sKeys.put(9, "leftSlideVisibility");
      sKeys.put(10, "linkButtonClickListener");
      sKeys.put(11, "linkButtonImageTint");
      sKeys.put(12, "loginButtonClickListener");
      sKeys.put(13, "loginHandler");
      sKeys.put(14, "logoutButtonClickListener");
      sKeys.put(15, "pageSlide");
      sKeys.put(16, "percent");
      sKeys.put(17, "product");
      sKeys.put(18, "productHandler");
      sKeys.put(19, "productItemHandler");
      sKeys.put(20, "productShadow1Display");
      sKeys.put(21, "productVideo");
      sKeys.put(22, "rightSlideVisibility");
      sKeys.put(23, "series");
      sKeys.put(24, "seriesName");
      sKeys.put(25, "shareButtonImageTint");
      sKeys.put(26, "shareHandler");
      sKeys.put(27, "shareOption");
      sKeys.put(28, "shareOptionTint");
      sKeys.put(29, "stockCategoryName");
      sKeys.put(30, "stockLoginButtonTint");
      sKeys.put(31, "stockLogoutButtonTint");
      sKeys.put(32, "stockProduct");
      sKeys.put(33, "store");
      sKeys.put(34, "story");
      sKeys.put(35, "storyProxy");
      sKeys.put(36, "tabItem");
      sKeys.put(37, "tabItemTint");
      sKeys.put(38, "version");
      sKeys.put(39, "video");
      sKeys.put(40, "videoHandler");
      sKeys.put(41, "videoImageUrl");
      sKeys.put(42, "warringMessage");
    }
  }

  /**
   * Tag-to-resource-id table read only by getLayoutId, holding the same 32 tag strings that the
   * switch in getDataBinder accepts. A tag found here and passed back in as a layout id therefore
   * passes that method's tag check for a view carrying the same tag. Like InnerBrLookup, it is
   * loaded on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0". A tag that differs in
      // any character, such as its suffix, is absent from the map, and getLayoutId then returns 0.
      sKeys.put("layout/activity_loading_0", R.layout.activity_loading);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_story_web_0", R.layout.activity_story_web);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/all_login_dialog_0", R.layout.all_login_dialog);
      sKeys.put("layout/all_no_data_layout_0", R.layout.all_no_data_layout);
      sKeys.put("layout/all_share_dialog_0", R.layout.all_share_dialog);
      sKeys.put("layout/all_share_option_0", R.layout.all_share_option);
      sKeys.put("layout/favorite_list_product_item_0", R.layout.favorite_list_product_item);
      sKeys.put("layout/favorite_list_series_item_0", R.layout.favorite_list_series_item);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_favorite_list_0", R.layout.fragment_favorite_list);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_stock_information_0", R.layout.fragment_stock_information);
      sKeys.put("layout/fragment_stock_product_list_0", R.layout.fragment_stock_product_list);
      sKeys.put("layout/fragment_stock_store_list_0", R.layout.fragment_stock_store_list);
      sKeys.put("layout/fragment_story_list_0", R.layout.fragment_story_list);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/item_product_list_0", R.layout.item_product_list);
      sKeys.put("layout/item_series_list_0", R.layout.item_series_list);
      sKeys.put("layout/menu_tab_item_0", R.layout.menu_tab_item);
      sKeys.put("layout/product_detail_video_item_0", R.layout.product_detail_video_item);
      sKeys.put("layout/product_detail_website_item_0", R.layout.product_detail_website_item);
      sKeys.put("layout/stock_category_item_0", R.layout.stock_category_item);
      sKeys.put("layout/stock_loading_dialog_0", R.layout.stock_loading_dialog);
      sKeys.put("layout/stock_product_item_0", R.layout.stock_product_item);
      sKeys.put("layout/stock_store_list_item_0", R.layout.stock_store_list_item);
      sKeys.put("layout/story_list_item_0", R.layout.story_list_item);
      sKeys.put("layout/video_list_item_0", R.layout.video_list_item);
      sKeys.put("layout/video_loading_dialog_0", R.layout.video_loading_dialog);
    }
  }
}
