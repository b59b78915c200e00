/*
 * Shows the app's dialogs and returns each one already showing, so callers can dismiss it later.
 * Message and confirm dialogs are built with AlertDialog.Builder, cannot be cancelled, and wrap
 * each button action in a listener that runs it when present. The loading dialogs play a frame
 * animation. The share dialog is a bottom sheet holding a four-column grid of share options, and
 * the video type dialog lists playback sources and runs the chosen one through VideoOperator. Call
 * these from the UI thread, since each ends in show().
 */
package com.tordera.brandapp.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tordera.brandapp.R;
import com.tordera.brandapp.community.ShareOption;
import com.tordera.brandapp.controllers.common.ShareOptionAdapter;
import com.tordera.brandapp.controllers.data.Response;
import com.tordera.brandapp.controllers.video.ChinaVideoOperationOption;
import com.tordera.brandapp.controllers.video.OthersVideoOperationOption;
import com.tordera.brandapp.controllers.video.PlayVideoOperationItem;
import com.tordera.brandapp.controllers.video.VideoOperator;
import com.tordera.brandapp.data.models.ProductVideo;
import com.tordera.brandapp.data.models.Video;
import com.tordera.brandapp.databinding.AllShareDialogBinding;
import com.tordera.brandapp.databinding.StockLoadingDialogBinding;
import com.tordera.brandapp.databinding.VideoLoadingDialogBinding;
import com.tordera.common.helpers.Trace;

public class DialogHelper {

    private static final String TAG = DialogHelper.class.getSimpleName();

    /**
     * Resolves the string resource, then delegates to the String version.
     */
    public static Dialog showAlertDialog(Context context, int stringId, Runnable action) {
        return showAlertDialog(context, context.getString(stringId), action);
    }

    /**
     * Has a single OK button. setCancelable(false) stops the back key and outside taps from
     * closing the dialog, so the button is the only way to dismiss it.
     */
    public static Dialog showAlertDialog(Context context, String strMessage, Runnable action) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(R.string.alert_dialog_title);
        alertDialogBuilder.setMessage(strMessage);
        alertDialogBuilder.setPositiveButton(R.string.confirm_positive, buildButtonClickListener(action));
        alertDialogBuilder.setCancelable(false);
        Dialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        return alertDialog;
    }

    /**
     * A null action is allowed; the button then only closes the dialog, which AlertDialog does
     * after any button click.
     */
    private static DialogInterface.OnClickListener buildButtonClickListener(Runnable action) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (action == null) return;
                action.run();
            }
        };
    }

    /**
     * The positive button opens the Wi-Fi settings screen; the given action runs on the negative
     * button.
     */
    public static Dialog showConfirmNetworkDialog(Context context, Runnable action) {
        return showConfirmDialog(context, R.string.alert_no_network,
                                 buildGotoSettingNetworkRunnable(context),
                                 action);
    }

    private static Runnable buildGotoSettingNetworkRunnable(Context context) {
        return new Runnable() {
            @Override
            public void run() {
                // Starts the settings screen from the given context with no options bundle.
                ContextCompat.startActivity(
                        context,
                        new Intent(Settings.ACTION_WIFI_SETTINGS),
                        null);
            }
        };
    }

    /**
     * Uses the standard confirm title and yes/no labels; either action may be null.
     */
    public static Dialog showConfirmDialog(Context context, int stringId, Runnable yesAction,
                                           Runnable noAction) {
        return showConfirmDialog(context,
                                 R.string.confirm_title, context.getString(stringId),
                                 R.string.confirm_positive, yesAction,
                                 R.string.confirm_negative, noAction);
    }

    /**
     * Same two-button dialog, using the push-message title and button labels.
     */
    public static Dialog showPushMessageConfirmDialog(Context context, String strMessage,
                                                      Runnable action, Runnable cancelAction) {
        return showConfirmDialog(context,
                                 R.string.push_message_title, strMessage,
                                 R.string.push_message_positive, action,
                                 R.string.push_message_negative, cancelAction);
    }

    /**
     * Shared builder for the two-button dialogs: positive runs yesAction and negative runs
     * noAction, and the dialog cannot be cancelled any other way.
     */
    private static Dialog showConfirmDialog(Context context,
                                            int titleId, String strMessage,
                                            int confirmButtonId, Runnable yesAction,
                                            int cancelButtonId, Runnable noAction) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(titleId);
        alertDialogBuilder.setMessage(strMessage);
        alertDialogBuilder.setPositiveButton(confirmButtonId, buildButtonClickListener(yesAction));
        alertDialogBuilder.setNegativeButton(cancelButtonId, buildButtonClickListener(noAction));
        alertDialogBuilder.setCancelable(false);
        Dialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        return alertDialog;
    }

    /**
     * Reports the choice to a Response: positive calls keepGoing and negative calls cancel.
     * response must be non-null, because both listeners call it without a check.
     */
    public static Dialog showConfirmDialog(Context context, int stringId, Response response) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(R.string.confirm_title);
        alertDialogBuilder.setMessage(stringId);
        alertDialogBuilder.setPositiveButton(
                R.string.confirm_positive, buildConfirmDialogPositiveButtonClickListener(response));
        alertDialogBuilder.setNegativeButton(
                R.string.confirm_negative, buildConfirmDialogNegativeButtonClickListener(response));
        alertDialogBuilder.setCancelable(false);
        Dialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        return alertDialog;
    }

    private static DialogInterface.OnClickListener buildConfirmDialogPositiveButtonClickListener(Response
                                                                                                response) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                response.keepGoing();
            }
        };
    }

    private static DialogInterface.OnClickListener buildConfirmDialogNegativeButtonClickListener(Response
                                                                                                response) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                response.cancel();
            }
        };
    }

    /**
     * The dialog cannot be cancelled, so the caller must dismiss the returned dialog when loading
     * ends.
     */
    public static Dialog showVideoLoadingDialog(Context context) {
        Dialog loadingDialog = new Dialog(context, R.style.videoLoadingDialog);
        VideoLoadingDialogBinding videoLoadingDialogBinding =
                VideoLoadingDialogBinding.inflate(LayoutInflater.from(context));
        loadingDialog.setContentView(videoLoadingDialogBinding.getRoot());
        loadingDialog.setCancelable(false);
        // The layout's image drawable must be an AnimationDrawable or the cast after this line
        // throws; the animation starts only once the dialog is showing.
        loadingDialog.show();

        ((AnimationDrawable) videoLoadingDialogBinding.videoLoadingImage.getDrawable()).start();

        return loadingDialog;
    }

    public static Dialog showStockLoadingDialog(Context context) {
        Dialog stockLoadingDialog = new Dialog(context, R.style.stockLoadingDialog);
        StockLoadingDialogBinding stockLoadingDialogBinding =
                StockLoadingDialogBinding.inflate(LayoutInflater.from(context));
        stockLoadingDialog.setContentView(stockLoadingDialogBinding.getRoot());
        stockLoadingDialog.setCancelable(false);
        // Follows the same pattern as the video loading dialog, using the stock loading layout and
        // style.
        stockLoadingDialog.show();

        ((AnimationDrawable) stockLoadingDialogBinding.stockLoadingImage.getDrawable()).start();

        return stockLoadingDialog;
    }

    /**
     * The cancel button inside the sheet dismisses it.
     */
    public static BottomSheetDialog showShareDialog(Context context,
                                                    ShareOptionAdapter.ShareHandler shareHandler) {
        BottomSheetDialog shareDialog = new BottomSheetDialog(context);
        // The dialog is created before its content because both the cancel listener and the share
        // listener need it in order to dismiss it.
        shareDialog.setContentView(buildAllShareDialogBinding(context, shareDialog, shareHandler, buildCancelShareClickListener(shareDialog)).getRoot());
        shareDialog.show();

        return shareDialog;
    }

    private static View.OnClickListener buildCancelShareClickListener(Dialog dialog) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
    }

    private static AllShareDialogBinding buildAllShareDialogBinding(
            Context context, Dialog dialog,
            ShareOptionAdapter.ShareHandler shareHandler, View.OnClickListener cancelClickListener) {
        AllShareDialogBinding allShareDialogBinding =
                AllShareDialogBinding.inflate(LayoutInflater.from(context), null, false);
        allShareDialogBinding.setCancelButtonClickListener(cancelClickListener);
        // Four columns laid out vertically, so options wrap into rows of four; for example, eight
        // options fill two rows.
        allShareDialogBinding.shareOptionList.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
        allShareDialogBinding.shareOptionList.addItemDecoration(buildItemDecoration(context));
        // The adapter receives the share handler and the listener built below, which closes the
        // sheet after a successful share.
        allShareDialogBinding.shareOptionList.setAdapter(new ShareOptionAdapter(context, shareHandler, buildShareOptionListener(context, dialog)));

        return allShareDialogBinding;
    }

    private static ShareOption.ShareOptionListener buildShareOptionListener(
            Context context, Dialog shareDialog) {
        return new ShareOption.ShareOptionListener() {
            @Override
            public void onShareSuccess(String platform) {
                Toast.makeText(context, context.getString(R.string.share_success, platform), Toast.LENGTH_SHORT).show();
                shareDialog.dismiss();
            }

            @Override
            public void onShareFail(String platform) {
                Toast.makeText(context, context.getString(R.string.share_fail, platform), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNotHaveStoragePermission(String cardTitle) {
                Toast.makeText(context, context.getString(R.string.not_have_storage_permission, cardTitle), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNotPublishPermission(String cardTitle) {
                Toast.makeText(context, context.getString(R.string.not_publish_permission, cardTitle), Toast.LENGTH_SHORT).show();
            }
        };
    }

    private static RecyclerView.ItemDecoration buildItemDecoration(Context context) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each item gets the same gap on all four sides, so neighbouring items end up two
                // gaps apart while the outer edges get one. The gap is recomputed on every call
                // from what DrawableHelper.getRawSize returns for 10.
                int itemGap = DrawableHelper.getRawSize(context.getResources(), 10);
                outRect.set(itemGap, itemGap, itemGap, itemGap);
            }
        };
    }

    /**
     * Offers the video's two URLs: getVideo_url as the China option and getVideo_url_other as the
     * other option.
     */
    public static AlertDialog showVideoTypeSelectDialog(Activity activity, Video video) {
        AlertDialog videoTypeSelectDialog =
                buildVideoTypeSelectDialog(activity, new ChinaVideoOperationOption(video.getVideo_url()),
                                           new OthersVideoOperationOption(video.getVideo_url_other()));
        videoTypeSelectDialog.show();

        return videoTypeSelectDialog;
    }

    private static AlertDialog buildVideoTypeSelectDialog(
            Activity activity, ChinaVideoOperationOption chinaVideoOperationOption,
            OthersVideoOperationOption othersVideoOperationOption) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.video_type_select_title);

        // Options are attached China first, then others. Both the item names shown and the index
        // used by execute come from this same VideoOperator.
        VideoOperator videoOperator = new VideoOperator();
        videoOperator.attach(chinaVideoOperationOption);
        videoOperator.attach(othersVideoOperationOption);
        builder.setItems(videoOperator.getVideoOperationOptionNames(activity.getResources()),
                         getAlertDialogClickListener(activity, videoOperator));

        return builder.create();
    }

    private static DialogInterface.OnClickListener getAlertDialogClickListener(
            Activity activity, VideoOperator videoOperator) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped item's index. It is handed to execute together with a
                // PlayVideoOperationItem bound to the activity, and the dialog is then closed.
                Trace.debug(TAG, "onClick => which:" + which);
                videoOperator.execute(new PlayVideoOperationItem(activity), which);
                dialog.dismiss();
            }
        };
    }

    /**
     * Same dialog for a ProductVideo, with getPvYoukuUrl as the China option and getPvYoutubeUrl
     * as the other option.
     */
    public static AlertDialog showVideoTypeSelectDialog(Activity activity, ProductVideo video) {
        AlertDialog videoTypeSelectDialog =
                buildVideoTypeSelectDialog(activity,
                                           new ChinaVideoOperationOption(video.getPvYoukuUrl()),
                                           new OthersVideoOperationOption(video.getPvYoutubeUrl()));
        videoTypeSelectDialog.show();

        return videoTypeSelectDialog;
    }

    public static Dialog showNoTitleDialog(Context context, int stringId, Runnable action) {
        return showNoTitleDialog(context, context.getString(stringId), action);
    }

    /**
     * Like showAlertDialog but without a title: one OK button, and the dialog cannot be cancelled.
     */
    public static Dialog showNoTitleDialog(Context context, String strMessage, Runnable action) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setMessage(strMessage);
        alertDialogBuilder.setPositiveButton(R.string.confirm_positive, buildButtonClickListener(action));
        alertDialogBuilder.setCancelable(false);
        Dialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        return alertDialog;
    }
}
