/*
 * Shows the video list as a RecyclerView page. On selection it either shows a network confirm
 * dialog (no rows and no network) or runs a loader that fetches the list through DataApi behind a
 * loading dialog, and the results replace the list the adapter reads. Row clicks play a video or
 * open a type selection dialog, and share clicks open a share dialog. The picked item and option
 * are stored in fields so the Facebook login callback, onActivityResult and the storage permission
 * result can repeat or report that same share. One dialog field holds whichever dialog was shown
 * last, and onPause dismisses it.
 */
package com.tordera.brandapp.controllers.video;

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
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.tordera.brandapp.R;
import com.tordera.brandapp.community.Community;
import com.tordera.brandapp.community.ShareItem;
import com.tordera.brandapp.community.ShareOption;
import com.tordera.brandapp.community.VideoShareItem;
import com.tordera.brandapp.community.helpers.FacebookHelper;
import com.tordera.brandapp.controllers.common.AppStatus;
import com.tordera.brandapp.controllers.common.OnceAsyncTaskLoader;
import com.tordera.brandapp.controllers.common.PageFragment;
import com.tordera.brandapp.controllers.common.ShareOptionAdapter;
import com.tordera.brandapp.data.api.DataApi;
import com.tordera.brandapp.data.models.Video;
import com.tordera.brandapp.databinding.FragmentVideoListBinding;
import com.tordera.brandapp.databinding.VideoListItemBinding;
import com.tordera.brandapp.helpers.DialogHelper;
import com.tordera.brandapp.helpers.DrawableHelper;
import com.tordera.brandapp.helpers.PermissionHelper;
import com.tordera.brandapp.helpers.ScreenHelper;
import com.tordera.brandapp.helpers.TypefaceHelper;
import com.tordera.brandapp.helpers.VideoHelper;
import com.tordera.common.helpers.CountryHelper;
import com.tordera.common.helpers.NetworkHelper;
import com.tordera.common.helpers.Trace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VideoListFragment extends PageFragment implements LoaderManager.LoaderCallbacks<Video[]> {
    private final static String TAG = "VideoListFragment";
    /**
     * Loader id under which onSelected looks the loader up or registers it.
     */
    private final static int VIDEO_LIST = 1;
    /**
     * Built in onAttach and returned by onCreateLoader for any id, so every initLoader call during
     * one attachment reuses this instance.
     */
    private OnceAsyncTaskLoader<Video[]> loader;
    /**
     * Shared with VideoAdapter by reference; onLoadFinished refills it in place, and reassigning
     * the field would leave the adapter reading the old list.
     */
    private List<Video> mVideoList = new ArrayList<>();
    private VideoAdapter mVideoAdapter;
    /**
     * Holds only the most recent dialog; each new dialog overwrites the reference, so
     * dismissDialog reaches only that last one.
     */
    private Dialog dialog;
    private CallbackManager callbackManager;
    /**
     * Pending share target and option, kept so the Facebook callback and the permission and
     * activity results can repeat or report the same share later; both are null until a share
     * option is picked.
     */
    private ShareItem shareItem;
    private ShareOption shareOption;
    private FragmentVideoListBinding binding;

    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The loader must exist before onSelected calls initLoader, since onCreateLoader only
        // returns this field.
        loader = buildLoadVideoLoader(context);
        initFacebook();
    }

    @NonNull
    private OnceAsyncTaskLoader<Video[]> buildLoadVideoLoader(@NonNull Context context) {
        return new OnceAsyncTaskLoader<Video[]>(context) {
            @Override
            protected void onPreLoad() {
                super.onPreLoad();
                // The loading dialog goes into the shared field so onLoadFinished, onFailLoadData
                // or onPause can dismiss it.
                dialog = DialogHelper.showVideoLoadingDialog(VideoListFragment.this.getContext());
            }

            @Nullable
            @Override
            public Video[] loadInBackground() {
                return DataApi.getVideoList(getContext());
            }

            @Override
            protected boolean isDataFail(@Nullable Video[] data) {
                // A null or empty array is reported as failed data.
                return data == null || data.length == 0;
            }

            @Override
            protected void onFailLoadData() {
                super.onFailLoadData();
                dismissDialog();
                showNoHaveDataInfo();
            }
        };
    }

    private void initFacebook() {
        callbackManager = CallbackManager.Factory.create();
        // Each attachment creates a new CallbackManager, which onActivityResult later feeds with
        // login results.
        FacebookHelper.initFacebook(getContext(), callbackManager, buildLoginCallback());
    }

    @NonNull
    private FacebookCallback<LoginResult> buildLoginCallback() {
        return new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Trace.debug(TAG, "onSuccess => getAccessToken:" + loginResult.getAccessToken());

                // Success alone does not repeat the share: it runs again only when
                // FacebookHelper.isLoggedIn holds, otherwise the listener is told publish
                // permission is missing.
                if (FacebookHelper.isLoggedIn()) {
                    AppStatus.getInstance().notRestartApp();
                    Community.share(VideoListFragment.this, shareItem, shareOption);
                } else {
                    shareOption.getShareOptionListener().onNotPublishPermission(shareOption.getOptionName());
                }
            }

            @Override
            public void onCancel() {
                Trace.debug(TAG, "onCancel");
                // Cancel and error are both reported the same way as a failed login.
                shareOption.getShareOptionListener().onNotPublishPermission(shareOption.getOptionName());
            }

            @Override
            public void onError(FacebookException error) {
                Trace.debug(TAG, "onError => error:" + error);
                shareOption.getShareOptionListener().onNotPublishPermission(shareOption.getOptionName());
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives view destruction, so a recreated view reuses the same root, adapter
        // and list instead of inflating again.
        if (binding != null) {
            return binding.getRoot();
        }

        binding = FragmentVideoListBinding.inflate(inflater, container, false);
        mVideoAdapter = new VideoAdapter(getContext(), mVideoList, buildVideoHandler());
        binding.videoList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.videoList.setAdapter(mVideoAdapter);
        binding.noDataViewStub.setOnInflateListener(buildNoDataViewStubInflateListener());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ScreenHelper.setNavigationBarHeightOfFragment(this, R.id.navigationBarView);
    }

    @NonNull
    private VideoHandler buildVideoHandler() {
        return new VideoHandler() {
            @Override
            public void onVideoClick(View view, Video video) {
                playVideo(video);
            }

            @Override
            public void onVideoShareClick(View view, Video video) {
                // Each share click builds a handler bound to this row's video; the share fields
                // are set only when an option in the dialog is picked.
                dialog = DialogHelper.showShareDialog(getContext(), buildShareHandler(video));
            }
        };
    }

    private void playVideo(Video video) {
        // When VideoHelper returns an option the video starts at once; a null result falls back to
        // a type selection dialog for this video.
        VideoOption videoOption = VideoHelper.getVideoPlayLink(getContext(), video);
        if (videoOption != null) {
            PlayVideoOperationItem.playVideo(getActivity(), videoOption);
            return;
        }
        dialog = DialogHelper.showVideoTypeSelectDialog(getActivity(), video);
    }

    @NonNull
    private ShareOptionAdapter.ShareHandler buildShareHandler(Video video) {
        return new ShareOptionAdapter.ShareHandler() {
            @Override
            public void onShareOptionClick(View view, ShareOption shareOption) {
                Trace.debug(TAG, "onShareOptionClick:" + shareOption);
                // Item and option are stored before sharing because the Facebook callback and the
                // permission and activity results reuse them.
                shareItem = new VideoShareItem(video);
                VideoListFragment.this.shareOption = shareOption;
                Community.share(VideoListFragment.this, shareItem, VideoListFragment.this.shareOption);
            }
        };
    }

    @NonNull
    private ViewStub.OnInflateListener buildNoDataViewStubInflateListener() {
        return new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                Trace.debug(TAG, "onInflate => stub:" + stub + ", inflated:" + inflated);
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page closes whichever dialog was shown last, including the loading one.
        dismissDialog();
    }

    private void dismissDialog() {
        // The field is not cleared, so later calls dismiss the same dialog again.
        if (dialog == null) return;
        dialog.dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the loader from the LoaderManager; the next onAttach builds a new one.
        getLoaderManager().destroyLoader(loader.getId());
    }

    @Override
    public void onSelected() {
        super.onSelected();
        // The network dialog appears only while there are no rows; with rows already loaded, a
        // reload is attempted even without network.
        if (mVideoList.size() == 0 && NetworkHelper.isNetworkNotWork(getContext())) {
            dialog = DialogHelper.showConfirmNetworkDialog(getContext(), buildConfirmNetworkCancelRunnable());
        } else {
            // Hides a no-data view shown earlier before loading again.
            if (binding.noDataViewStub.isInflated()) {
                binding.noDataViewStub.getRoot().setVisibility(View.GONE);
            }

            // After onLoadFinished the loader has been destroyed, so initLoader registers it again
            // through onCreateLoader; a loader still registered is restarted with startLoading.
            Loader loader = getLoaderManager().getLoader(VIDEO_LIST);
            if (loader != null) {
                loader.startLoading();
            } else {
                getLoaderManager().initLoader(VIDEO_LIST, null, this);
            }
        }
    }

    @NonNull
    private Runnable buildConfirmNetworkCancelRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // Cancelling the network dialog leaves the page showing the no-data view.
                showNoHaveDataInfo();
            }
        };
    }

    private void showNoHaveDataInfo() {
        // A ViewStub can inflate only once, so later calls make the inflated root visible again
        // instead.
        if (!binding.noDataViewStub.isInflated()) {
            binding.noDataViewStub.getViewStub().inflate();
        } else {
            binding.noDataViewStub.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public Loader<Video[]> onCreateLoader(int id, @Nullable Bundle args) {
        // Ignores id and args and returns the loader built in onAttach.
        return loader;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Video[]> loader, Video[] data) {
        // Destroying the loader once data arrives means the next onSelected registers it again
        // through initLoader.
        getLoaderManager().destroyLoader(loader.getId());
        dismissDialog();
        // Replaces the rows in mVideoList, which the adapter reads directly, so
        // notifyDataSetChanged is enough to show the new rows.
        mVideoList.clear();
        Collections.addAll(mVideoList, data);

        if (mVideoList.size() == 0) {
            showNoHaveDataInfo();
        } else {
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Video[]> loader) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Trace.debug(TAG, "onActivityResult => requestCode:" + requestCode + ", resultCode:" + resultCode + ", data:" + data);

        // Only RESULT_OK is forwarded to the Facebook callback manager, and any other result
        // counts as missing publish permission.
        if (resultCode == Activity.RESULT_OK) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else {
            shareOption.getShareOptionListener().onNotPublishPermission(shareOption.getOptionName());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Trace.debug(TAG, "onRequestPermissionsResult => requestCode:" + requestCode);
        Trace.debug(TAG, "onRequestPermissionsResult => permissions:" + Arrays.toString(permissions));
        Trace.debug(TAG, "onRequestPermissionsResult => grantResults:" + Arrays.toString(grantResults));

        // Only the storage permission request is handled; the pending share is retried if storage
        // permission is now held, or reported as failed.
        if (requestCode == Community.REQUEST_STORAGE_PERMISSION) {
            if (PermissionHelper.isHasOpenStoragePermission(getContext())) {
                Community.share(VideoListFragment.this, shareItem, shareOption);
            } else {
                shareOption.getShareOptionListener().onShareFail(shareOption.getOptionName());
            }
        }
    }

    /**
     * Binds each Video row through data binding, with the share button tint, click handler and a
     * country-based image URL, all fixed when the adapter is built.
     */
    private static class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
        private final Context context;
        private final List<Video> dataSet;
        private final LayoutInflater inflater;
        private final ColorStateList stateButtonColorStateList;
        private final VideoHandler videoHandler;
        /**
         * Read once in the constructor, so a country change while the adapter exists is not picked
         * up.
         */
        private final String currentCountry;

        VideoAdapter(Context context, List<Video> dataSet, VideoHandler videoHandler) {
            this.context = context;
            this.dataSet = dataSet;
            inflater = LayoutInflater.from(context);
            stateButtonColorStateList = ContextCompat.getColorStateList(context, R.color.video_share_button_selector);
            this.videoHandler = videoHandler;
            currentCountry = CountryHelper.getCurrentCountryCodeByDevice(context);
            Trace.debug(TAG, "VideoAdapter => currentCountry: " + currentCountry);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            VideoListItemBinding binding = VideoListItemBinding.inflate(inflater, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Video video = dataSet.get(position);

            holder.binding.setVideo(video);
            holder.binding.setShareButtonImageTint(stateButtonColorStateList);
            holder.binding.setVideoHandler(videoHandler);
            holder.binding.setVideoImageUrl(VideoHelper.getVideoImageUrl(currentCountry, video));

            setTextView(holder.binding);
        }

        private void setTextView(VideoListItemBinding binding) {
            // When TypefaceHelper.isEnLanguage holds, the title is 12sp instead of 14sp, the
            // description 9sp instead of 12sp, the added line spacing comes from getDipValue of 5
            // instead of 7, and the EN typeface is used instead of CH.
            binding.videoTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypefaceHelper.isEnLanguage(context) ? 12 : 14);
            binding.videoDescText.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypefaceHelper.isEnLanguage(context) ? 9 : 12);
            binding.videoDescText.setLineSpacing(DrawableHelper.getDipValue(context, TypefaceHelper.isEnLanguage(context) ? 5 : 7), 1f);
            TypefaceHelper.setTypefaceByTextView(binding.videoTitleText, TypefaceHelper.isEnLanguage(context) ? "EN" : "CH");
            TypefaceHelper.setTypefaceByTextView(binding.videoDescText, TypefaceHelper.isEnLanguage(context) ? "EN" : "CH");
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final VideoListItemBinding binding;

            ViewHolder(VideoListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Passed to each row binding as videoHandler; the fragment's implementation plays the video or
     * opens the share dialog.
     */
    public interface VideoHandler {
        void onVideoClick(View view, Video video);


        void onVideoShareClick(View view, Video video);
    }
}
