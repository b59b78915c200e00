/*
 * Shows the detail page for one product, looked up in the local record store by the id passed in
 * the arguments, with one row inflated for each linked video or website entry. Click handlers
 * attached through data binding handle favoriting, sharing, launching a WeChat mini program,
 * playing videos and opening web pages. A share stores the chosen item and option in fields, so
 * the later Facebook login callback, activity result or storage permission result can resume it or
 * report failure. The Facebook callback manager is created in onAttach, so it exists before any
 * result is forwarded to it.
 */
package com.tordera.brandapp.controllers.product;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.tordera.brandapp.R;
import com.tordera.brandapp.community.Community;
import com.tordera.brandapp.community.ProductShareItem;
import com.tordera.brandapp.community.ProductVideoShareItem;
import com.tordera.brandapp.community.ShareItem;
import com.tordera.brandapp.community.ShareOption;
import com.tordera.brandapp.community.helpers.FacebookHelper;
import com.tordera.brandapp.community.helpers.WeChatHelper;
import com.tordera.brandapp.controllers.common.AppStatus;
import com.tordera.brandapp.controllers.common.PageFragment;
import com.tordera.brandapp.controllers.common.ShareOptionAdapter;
import com.tordera.brandapp.controllers.favorite.FavoriteHolder;
import com.tordera.brandapp.controllers.story.StoryWebActivity;
import com.tordera.brandapp.controllers.video.PlayVideoOperationItem;
import com.tordera.brandapp.controllers.video.VideoOption;
import com.tordera.brandapp.data.dao.AppRecordDAO;
import com.tordera.brandapp.data.models.Product;
import com.tordera.brandapp.data.models.ProductVideo;
import com.tordera.brandapp.databinding.FragmentProductDetailBinding;
import com.tordera.brandapp.databinding.ProductDetailVideoItemBinding;
import com.tordera.brandapp.databinding.ProductDetailWebsiteItemBinding;
import com.tordera.brandapp.helpers.DialogHelper;
import com.tordera.brandapp.helpers.DrawableHelper;
import com.tordera.brandapp.helpers.PermissionHelper;
import com.tordera.brandapp.helpers.ProductHelper;
import com.tordera.brandapp.helpers.ScreenHelper;
import com.tordera.brandapp.helpers.TypefaceHelper;
import com.tordera.brandapp.helpers.VideoHelper;
import com.tordera.common.helpers.Trace;

import java.util.Arrays;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ProductDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProductDetailFragment extends PageFragment {
    public static final String TAG = "ProductDetailFragment";

    /**
     * Keys for the arguments Bundle written in newInstance and read back in onCreate; only
     * SERIES_NAME is public.
     */
    private static final String P_ID         = "pId";
    public  static final String SERIES_NAME  = "Series Name";

    /**
     * Assigned in onCreateView; the methods that touch views read it, so they rely on the view
     * having been created first.
     */
    private FragmentProductDetailBinding binding;

    private int        pId;
    private String     seriesName;
    private Product    product;
    /**
     * Each entry is shown either as a website row or as a video row, depending on
     * ProductHelper.isProductWebsite; onCreateView calls size() on it, so it must not be null.
     */
    private List<ProductVideo> productVideoList;

    /**
     * Holds only the most recently shown dialog: each new share or video-type dialog replaces the
     * reference, and only that one is dismissed in onPause.
     */
    private Dialog         dialog;

    /**
     * The pending share is this option together with shareItem, both set when a share option is
     * clicked; they are read again by the Facebook callback, onActivityResult and
     * onRequestPermissionsResult.
     */
    private ShareOption shareOption;
    private ShareItem shareItem;

    /**
     * Receives activity results from onActivityResult, but only when the result code is RESULT_OK.
     */
    private CallbackManager callbackManager;
    private FavoriteHolder favoriteHolder;

    /**
     * Page-level click callbacks, attached to the layout through binding.setProductHandler.
     */
    public interface ProductHandler  {
        void onProductFavoriteClick(View view, Product product);
        void onProductShareClick(View view, Product product);
        void onProductPhotoClick(View view, Product product);
    }

    /**
     * Per-row click callbacks with two implementations: video rows play on click and website rows
     * open a page, and both share through buildShareProductVideoHandler.
     */
    public interface ProductItemHandler {
        void onProductItemClick(View view, ProductVideo productVideo);
        void onProductItemShareClick(View view, ProductVideo productVideo);
    }

    public ProductDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param pId         Product ID.
     * @param seriesName  Product Series Name.
     * @return A new instance of ProductDetailFragment.
     */
    public static ProductDetailFragment newInstance(int pId, String seriesName) {
        // The id and series name travel in the arguments Bundle rather than in fields, so they are
        // available again when the system recreates the fragment.
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        args.putInt(P_ID, pId);
        args.putString(SERIES_NAME, seriesName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Sets up Facebook login handling in onAttach, so the callback manager is ready before any
        // share result can arrive.
        initFacebook();
        favoriteHolder = FavoriteHolder.getInstance(getContext());
    }

    private void initFacebook() {
        callbackManager = CallbackManager.Factory.create();
        FacebookHelper.initFacebook(getContext(), callbackManager, buildLoginCallback());
    }

    private FacebookCallback<LoginResult> buildLoginCallback() {
        return new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Checks the login state again: if logged in, the stored shareItem and shareOption
                // are shared again; if not, the option's listener is told there is no publish
                // permission, under the option's name.
                Trace.debug(TAG, "onSuccess => getAccessToken:" + loginResult.getAccessToken());
                if (FacebookHelper.isLoggedIn()) {
                    AppStatus.getInstance().notRestartApp();
                    Community.share(ProductDetailFragment.this, shareItem, shareOption);
                } else {
                    shareOption.getShareOptionListener().onNotPublishPermission(shareOption.getOptionName());
                }
            }

            @Override
            public void onCancel() {
                // Cancel and error are reported the same way as a successful login that leaves the
                // user logged out.
                Trace.debug(TAG, "onCancel");
                shareOption.getShareOptionListener().onNotPublishPermission(shareOption.getOptionName());
            }

            @Override
            public void onError(@NonNull FacebookException error) {
                Trace.debug(TAG, "onError => error:" + error);
                shareOption.getShareOptionListener().onNotPublishPermission(shareOption.getOptionName());
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, pId stays 0 and seriesName stays null, and both record lookups still
        // run with id 0.
        if (getArguments() != null) {
            pId        = getArguments().getInt(P_ID);
            seriesName = getArguments().getString(SERIES_NAME);
        }
        // Loaded in onCreate, before the view exists, so onCreateView can bind the product and
        // rows directly.
        product = AppRecordDAO.getProductDetailByProductID(getContext(), pId);
        productVideoList = AppRecordDAO.getProductVideoByProductID(getContext(), pId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // One color state list serves as the tint for the page buttons and for every row's share
        // button.
        ColorStateList colorStateList = DrawableHelper.getStateButtonColorStateList(getContext());
        binding = FragmentProductDetailBinding.inflate(inflater, container, false);
        binding.setProduct(product);
        binding.setSeriesName(seriesName);
        binding.setButtonImageTint(colorStateList);

        binding.setProductHandler(buildProductHandler());
        // The shadow is shown only when there is at least one entry; for example, an empty list
        // gives size 0, so the flag is false.
        binding.setProductShadow1Display(productVideoList.size() > 0);
        setTextView();

        // Each entry is inflated straight into productVideoLayout (attachToParent true), in list
        // order; every row gets a new handler object from its builder.
        for (ProductVideo pv : productVideoList) {
            if (ProductHelper.isProductWebsite(pv)) {
                ProductDetailWebsiteItemBinding itemBinding;
                itemBinding = ProductDetailWebsiteItemBinding.inflate(inflater,
                        binding.productVideoLayout, true);
                itemBinding.setProductVideo(pv);
                itemBinding.setShareButtonImageTint(colorStateList);
                itemBinding.setProductItemHandler(buildProductWebsiteItemHandler());
                // Titles are 14sp in English and 18sp otherwise.
                itemBinding.productItemTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,TypefaceHelper.isEnLanguage(getContext())?14:18);
            } else {
                ProductDetailVideoItemBinding itemBinding;
                itemBinding = ProductDetailVideoItemBinding.inflate(inflater,
                        binding.productVideoLayout, true);
                itemBinding.setProductVideo(pv);
                itemBinding.setShareButtonImageTint(colorStateList);
                itemBinding.setProductItemHandler(buildProductVideoItemHandler());
                itemBinding.productItemTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,TypefaceHelper.isEnLanguage(getContext())?14:18);
            }
        }

        // Sets the favorite button's selected state once the binding is complete.
        synchronizeProductFavoriteStatus(product);

        return binding.getRoot();
    }

    /**
     * Chooses the size and typeface of four text views from isEnLanguage, calling it again for
     * each property.
     */
    private void setTextView() {
        // Sizes are in sp. For example, the series name is 12sp in English and 14sp otherwise.
        binding.seriesNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP,TypefaceHelper.isEnLanguage(getContext())?12:14);
        binding.productNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP,TypefaceHelper.isEnLanguage(getContext())?16:18);
        binding.productSubNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP,TypefaceHelper.isEnLanguage(getContext())?10:14);
        binding.productDescText.setTextSize(TypedValue.COMPLEX_UNIT_SP,TypefaceHelper.isEnLanguage(getContext())?12:16);
        TypefaceHelper.setTypefaceByTextView(binding.seriesNameText,TypefaceHelper.isEnLanguage(getContext())?"EN":"CH");
        TypefaceHelper.setTypefaceByTextView(binding.productNameText,TypefaceHelper.isEnLanguage(getContext())?"EN":"CH");
        // The sub-name always uses the EN typeface, whatever the language.
        TypefaceHelper.setTypefaceByTextView(binding.productSubNameText,"EN");
        TypefaceHelper.setTypefaceByTextView(binding.productDescText,TypefaceHelper.isEnLanguage(getContext())?"EN":"CH");
    }

    private void synchronizeProductFavoriteStatus(Product product) {
        // The button's selected state mirrors the shared FavoriteHolder, so the holder alone
        // decides what it shows.
        binding.productFavoriteButtonImage.setSelected(favoriteHolder.isFavorite(product));
    }

    private ProductHandler buildProductHandler() {
        return new ProductHandler() {
            @Override
            public void onProductFavoriteClick(View view, Product product) {
                // Clicking here only adds a favorite. If the product is not yet a favorite,
                // switchProductFavorite toggles it on and the button becomes selected; a second
                // click returns early, so this button never removes a favorite.
                if (favoriteHolder.isFavorite(product)) {
                    return;
                }
                favoriteHolder.switchProductFavorite(product);
                synchronizeProductFavoriteStatus(product);
            }

            @Override
            public void onProductShareClick(View view, Product product) {
                // Stored in dialog so that onPause can dismiss it.
                dialog = DialogHelper.showShareDialog(getContext(),
                        buildShareProductHandler(product));
            }

            @Override
            public void onProductPhotoClick(View view, Product product) {
                Trace.debug(TAG, "onProductPhotoClick => getMiniProgramId: "+product.getMiniProgramId());
                // The mini program launches only when the id is non-null and non-empty; for an
                // empty id the click does nothing.
                String miniProgramId = product.getMiniProgramId();
                if (miniProgramId != null && miniProgramId.length() > 0) {
                    AppStatus.getInstance().notRestartApp();
                    WeChatHelper.launchMiniProgram(getContext(), miniProgramId);
                }
            }
        };
    }

    private ShareOptionAdapter.ShareHandler buildShareProductHandler(Product product) {
        return new ShareOptionAdapter.ShareHandler() {
            @Override
            public void onShareOptionClick(View view, ShareOption shareOption) {
                Trace.debug(TAG, "onShareOptionClick:" + shareOption);
                // The item and option are stored before sharing, so a later login or permission
                // result can repeat this exact share.
                shareItem = new ProductShareItem(product);
                ProductDetailFragment.this.shareOption = shareOption;
                // When storage permission is missing but can still be requested, notRestartApp is
                // called; the share call runs in either case, and a permission result comes back
                // through onRequestPermissionsResult.
                if (!PermissionHelper.isHasOpenStoragePermission(getContext())
                    && PermissionHelper.canRequestStoragePermission(ProductDetailFragment.this)) {
                    AppStatus.getInstance().notRestartApp();
                }
                Community.share(ProductDetailFragment.this, shareItem, shareOption);
            }
        };
    }

    private ProductItemHandler buildProductVideoItemHandler() {
        return new ProductItemHandler() {
            @Override
            public void onProductItemClick(View view, ProductVideo productVideo) {
                playVideo(productVideo);
            }

            @Override
            public void onProductItemShareClick(View view, ProductVideo productVideo) {
                dialog = DialogHelper.showShareDialog(getContext(),
                        buildShareProductVideoHandler(productVideo));
            }
        };
    }

    private void playVideo(ProductVideo productVideo) {
        // A non-null play option starts playback; null opens the video type selection dialog
        // instead, and that dialog is stored for dismissal on pause.
        VideoOption videoOption = VideoHelper.getProductVideoPlayLink(getContext(), productVideo);
        if (videoOption != null) {
            PlayVideoOperationItem.playVideo(getActivity(), videoOption);
        } else {
            dialog = DialogHelper.showVideoTypeSelectDialog(getActivity(), productVideo);
        }
    }

    private ShareOptionAdapter.ShareHandler buildShareProductVideoHandler(ProductVideo productVideo) {
        return new ShareOptionAdapter.ShareHandler() {
            @Override
            public void onShareOptionClick(View view, ShareOption shareOption) {
                Trace.debug(TAG, "onShareOptionClick:" + shareOption);
                // The field and the share call each get their own ProductVideoShareItem, both
                // built from the same productVideo; resumed shares use the field.
                shareItem = new ProductVideoShareItem(productVideo);
                ProductDetailFragment.this.shareOption = shareOption;
                Community.share(ProductDetailFragment.this,
                        new ProductVideoShareItem(productVideo), shareOption);
            }
        };
    }

    /**
     * Website rows open a web page on click, but sharing them goes through the same video share
     * handler as video rows.
     */
    private ProductItemHandler buildProductWebsiteItemHandler() {
        return new ProductItemHandler() {
            @Override
            public void onProductItemClick(View view, ProductVideo productVideo) {
                openWebsite(productVideo);
            }

            @Override
            public void onProductItemShareClick(View view, ProductVideo productVideo) {
                dialog = DialogHelper.showShareDialog(getContext(),
                        buildShareProductVideoHandler(productVideo));
            }
        };
    }

    private void openWebsite(ProductVideo productVideo) {
        Intent intent = new Intent(getActivity(), StoryWebActivity.class);
        // The website address comes from the YouTube URL field of the entry and is passed under
        // the URL extra.
        intent.putExtra(StoryWebActivity.URL, productVideo.getPvYoutubeUrl());
        // requireActivity throws IllegalStateException if the fragment is not attached at click
        // time.
        ActivityCompat.startActivity(requireActivity(), intent, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view is inflated because it needs the view with id navigationBarView to
        // exist inside this fragment.
        ScreenHelper.setNavigationBarHeightOfFragment(this, R.id.navigationBarView);
    }

    @Override
    public void onSelected() {
        super.onSelected();
        // Re-reads the favorite state every time the page is selected, so changes made through the
        // shared holder while the page was not showing are reflected.
        synchronizeProductFavoriteStatus(product);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open share or video-type dialog when the page leaves the foreground.
        dismissDialog();
    }

    private void dismissDialog() {
        // dialog stays null until the first dialog is shown, so an early pause does nothing.
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Trace.debug(TAG, "onActivityResult => requestCode:" + requestCode
                + ", resultCode:" + resultCode + ", data:" + data);

        // Any result other than OK, for example RESULT_CANCELED when the user backs out, is
        // reported as missing publish permission and is never forwarded to the callback manager.
        if (resultCode != Activity.RESULT_OK) {
            shareOption.getShareOptionListener().onNotPublishPermission(shareOption.getOptionName());
            return;
        }

        // Only OK results reach Facebook, which then calls the login callback built above.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Trace.debug(TAG, "onRequestPermissionsResult => requestCode:" + requestCode);
        Trace.debug(TAG, "onRequestPermissionsResult => permissions:" + Arrays.toString(permissions));
        Trace.debug(TAG, "onRequestPermissionsResult => grantResults:" + Arrays.toString(grantResults));

        // Result of the storage permission request.
        if (requestCode == Community.REQUEST_STORAGE_PERMISSION) {

            // If storage permission is now granted, the pending share is retried with the stored
            // item and option; otherwise onShareFail is reported. Other request codes are only
            // logged.
            if (PermissionHelper.isHasOpenStoragePermission(getContext())) {
                Community.share(ProductDetailFragment.this, shareItem, shareOption);
            } else {
                shareOption.getShareOptionListener().onShareFail(shareOption.getOptionName());
            }
        }
    }
}
