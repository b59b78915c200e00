/*
 * First screen: it plays a picture animation, then a spinning loading animation while brand data
 * is checked and synchronized, then opens the next page. Control runs onResume →
 * startPictureAnimation → the delayed end runnable → BrandData.init → checkAndUpdateBrandData →
 * either the offline dialog or notificationCheckRunnable → startSynchronize → the synchronize
 * listener → gotoMainPage. The fields dialog, notificationCheckRunnable, loadingStartTimeMillis
 * and loadingAnimationTotalDuration are shared across these callbacks, and the remaining-time wait
 * assumes startLoadingAnimation already set the last two. Any path that starts synchronizing swaps
 * notificationCheckRunnable for an empty runnable, so a repeated check does nothing until
 * onRestart rebuilds it.
 */
package com.tordera.brandapp.controllers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.data.BrandData;
import com.tordera.brandapp.controllers.data.ExecuteStateListener;
import com.tordera.brandapp.controllers.data.Progress;
import com.tordera.brandapp.controllers.data.Response;
import com.tordera.brandapp.controllers.data.Result;
import com.tordera.brandapp.controllers.favorite.FavoriteHolder;
import com.tordera.brandapp.controllers.notification.NotificationClickAsyncTask;
import com.tordera.brandapp.controllers.product.ProductListFragment;
import com.tordera.brandapp.controllers.stock.InformationGetAsyncTask;
import com.tordera.brandapp.databinding.ActivityLoadingBinding;
import com.tordera.brandapp.helpers.DialogHelper;
import com.tordera.brandapp.helpers.DrawableHelper;
import com.tordera.brandapp.helpers.PermissionHelper;
import com.tordera.brandapp.helpers.PushMessageHelper;
import com.tordera.brandapp.helpers.ScreenHelper;
import com.tordera.brandapp.helpers.TypefaceHelper;
import com.tordera.brandapp.helpers.VersionHelper;
import com.tordera.common.Setting;
import com.tordera.common.helpers.NetworkHelper;
import com.tordera.common.helpers.Trace;
import com.tordera.common.helpers.Utility;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 系统启动后的第一个画面, 并进行自动数据更新.
 */
public class LoadingActivity extends AppCompatActivity {
    /**
     * 日志 TAG
     */
    private static final String TAG = "LoadingActivity";

    /**
     * history_id in bundle key
     */
    public static final String HISTORY_ID_KEY = "history_id";

    // -----======(MEMBER)===================>

    /**
     * 执行单一性执行序列
     */
    private ExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Page binding
     */
    private ActivityLoadingBinding binding;

    /**
     * Alert Dialog
     */
    private Dialog dialog;

    // -----======(Loading)===================>

    /**
     * 用于记录启动时间
     */
    private long loadingStartTimeMillis;

    /**
     * 图形动画播放结束后执行的程序, 等待中时由 onPause 取消
     */
    private Runnable pictureAnimationEndRunnable;

    /**
     * Loading 动画的播放长度时间
     */
    private long loadingAnimationTotalDuration;

    // -----======(ACTIVITY METHOD)===========>

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_loading);

        // Both screen metrics and typefaces are set up before anything else runs, so later screens
        // can use them.
        ScreenHelper.getAndSaveSystemBarHeight(this);
        TypefaceHelper.initTypeface(getApplicationContext());

        // Runs on every launch: the series index is reset first, then replaced by any notification
        // extras saved just after.
        initFirstSeriesIndex();
        setNotificationContent();

        // 依据设置决定通知权限请求流程
        this.notificationCheckRunnable = buildNotificationCheckRunnable();

        // Below API 33 notificationLauncher stays null; this is consistent because the check
        // runnable only calls launch() in its API 33+ branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }

        // 建立取得通知的权限请求机制.
        this.notificationLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                buildNotificationCallback());
    }

    /**
     * 用於從背景開啟本 APP 時, 因無法取得系列及產品編碼, 故使用預設值來顯示第一個顯示的系列.
     */
    private void initFirstSeriesIndex() {
        // Without the app's own Application subclass there is nowhere to store the index, so
        // nothing is done.
        if(!(getApplication() instanceof MyApplication)) {
            return;
        }

        ((MyApplication)getApplication()).setFirstSeriesIndex(0);
    }

    /**
     * 儲存 Notification 的內容.
     */
    private void setNotificationContent() {
        Bundle bundle = getIntent().getExtras();

        Trace.debug(TAG, String.format("setNotificationContent => extras: %s", bundle));

        // Both the app-level store and launch extras are needed; a normal launcher start has no
        // extras and stops here.
        if(!(getApplication() instanceof MyApplication) || bundle == null) {
            return;
        }

        // Only these four ids are copied; any other extras are ignored.
        final String[] keys = {
                ProductListFragment.EN_SERIES_ID_KEY, ProductListFragment.EN_PRODUCT_ID_KEY,
                ProductListFragment.ZH_SERIES_ID_KEY, ProductListFragment.ZH_PRODUCT_ID_KEY };
        final MyApplication app = (MyApplication)getApplication();
        final Bundle result = new Bundle();

        // 準備資料, 這四個 key 存在時則放入結果 bundle 裡面.
       for(String key : keys) {
           // A key that is absent is left out of the result, not stored as 0, so readers can tell
           // "not sent" from 0.
           if(!bundle.containsKey(key)) {
               continue;
           }

           // Extras arrive as strings and are stored as ints, with 0 passed as the parse fallback;
           // for example "12" is stored as 12.
           result.putInt(key, Utility.parseInt(bundle.getString(key), 0));
       }

       Trace.debug(TAG, String.format("setNotificationContent => bundle: %s", result));

       // 把準備好的結果儲存在 MyApplication 裡面,
       app.setNotification(result);

       // 在呼叫 Synchronize 前先發出 clicked 的事件.
       String historyId = bundle.getString(HISTORY_ID_KEY, "");

       // The default "" means a missing history id skips the click report entirely.
       if(historyId.isEmpty()) {
           return;
       }

       // 目前不處理回傳結果.
       new NotificationClickAsyncTask().execute(historyId);
    }



    // -----======(NOTIFICATION)=====>

    /**
     * 啟動通知控制
     */
    private ActivityResultLauncher<String> notificationLauncher;

    /**
     * 推播通知權限請求流程
     */
    private Runnable notificationCheckRunnable;

    /**
     * 產生推播通知權限請求流程
     *
     * @return 推播通知權限請求流程: Runnable
     */
    private Runnable buildNotificationCheckRunnable() {
        // The decision is made each time the runnable runs, not when it is built, so it reflects
        // the permission state at that moment.
        return () -> {
            // Skips asking only when a push decision was already saved and the system permission
            // is granted or a rationale should be shown.
            if (PushMessageHelper.isExistPushMessageDecision(this)
                    && (PermissionHelper.isHasOpenNotificationPermission(this)
                    || PermissionHelper.shouldShowRequestNotificationPermissionRationale(this))) {
                // After starting, the runnable is emptied so a second check cannot start a second
                // synchronize.
                startSynchronize();
                this.notificationCheckRunnable = buildEmptyRunnable();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33+ an already granted permission counts as acceptance: it is saved as
                // true without asking.
                if (PermissionHelper.isHasOpenNotificationPermission(this)) {
                    PushMessageHelper.savePushMessageDecision(this, true);
                    this.startSynchronize();
                    this.notificationCheckRunnable = () -> {};
                } else {
                    // The result arrives in buildNotificationCallback, which starts synchronizing;
                    // until then nothing loads.
                    this.notificationLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
                }
            } else {
                // 显示是否接受推播消息的询问
                this.dialog = DialogHelper.showPushMessageConfirmDialog(
                        this,
                        getPushMessageRequestMessage(),
                        buildSubmitRunnable(),
                        buildCancelRunnable());
            }
        };
    }

    /**
     * Empty runnable, 用于方便处理代码的一致性
     *
     * @return 推播通知权限请求流程: Empty Runnable
     */
    private static Runnable buildEmptyRunnable() {
        // Shared so every finished path swaps in the same kind of no-op instead of null, keeping
        // run() calls null-free.
        return () -> {};
    }

    /**
     * 產生推播通知權限請求後取得結果的流程
     *
     * @return 推播通知權限請求後取得結果的流程
     */
    private ActivityResultCallback<Boolean> buildNotificationCallback() {
        // Every outcome of the permission dialog ends by starting synchronize and emptying the
        // check runnable.
        return isGranted -> {
            // Denied with no rationale to show: synchronize starts without saving a decision, so
            // the next check goes through this flow again.
            if(!isGranted && !PermissionHelper.shouldShowRequestNotificationPermissionRationale(this)) {
                // 使用本地端的設置
                this.startSynchronize();
                this.notificationCheckRunnable = buildEmptyRunnable();
                return;
            }

            // 從系統取得通知問題正常授權
            PushMessageHelper.savePushMessageDecision(this, true);
            // Reached when granted, and also when denied while a rationale should still be shown;
            // both save the decision as true.
            this.notificationCheckRunnable = buildEmptyRunnable();
            this.startSynchronize();
        };
    }


    // -----======(ACTIVITY METHOD)===========>
    @Override
    public void onBackPressed() {
        // Prevent back event
    }

    @Override
    protected void onRestart() {
        // onRestart only runs after onStop, so the screen is reset before onStart/onResume replay
        // the animation flow.
        super.onRestart();

        // The loading wheel is hidden again because startLoadingAnimation shows it once the
        // picture animation ends.
        this.binding.loadingImage.setVisibility(View.INVISIBLE);
        this.binding.setPercent("");
        // A dialog left from the earlier run would otherwise stay above the restarted flow.
        this.dismissDialog();

        // 依据设置决定通知权限请求流程
        this.notificationCheckRunnable = buildNotificationCheckRunnable();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A failure reading the local version only leaves the version label unset; loading
        // continues.
        try {
            this.binding.setVersion(VersionHelper.getLocalVersion(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Called on every resume, so each return to the foreground replays the picture animation
        // and reposts its end runnable.
        this.startPictureAnimation();
    }

    /**
     * 执行图形动画的播放
     */
    private void startPictureAnimation() {
        // The ImageView drawable must be an AnimationDrawable, or this cast throws.
        AnimationDrawable picture = (AnimationDrawable) this.binding.loadingPictureImage.getDrawable();
        picture.start();

        // The end runnable is posted after the picture animation's total frame duration. onPause
        // takes it back while it waits, so only the one posted by the last onResume runs.
        this.pictureAnimationEndRunnable = buildLoadingPictureAnimationEndRunnable();
        this.binding.loadingPictureImage.postDelayed(
                this.pictureAnimationEndRunnable,
                DrawableHelper.getAnimationTotalDuration(picture));
    }

    /**
     * 产生 Loading Picture Animation 播放结束后 执行的程序
     *
     * @return 执行的程序
     */
    private Runnable buildLoadingPictureAnimationEndRunnable() {
        // Runs on the UI thread after the picture animation's total duration.
        return new Runnable() {
            @Override
            public void run() {
                startLoadingAnimation();

                binding.setPercent(getString(R.string.brand_data_verifying));
                // The listener's onSaveCountryCodeSuccess continues the flow in
                // checkAndUpdateBrandData.
                BrandData.init(LoadingActivity.this, buildSettingListener());
            }
        };
    }

    /**
     * 执行加载数据的动画播放
     */
    private void startLoadingAnimation() {
        this.binding.loadingImage.setVisibility(View.VISIBLE);
        // The start time and total duration stored here are what getLoadingAnimationRemainingTime
        // uses later.
        this.loadingStartTimeMillis = System.currentTimeMillis();

        AnimationDrawable loadingAnimation = (AnimationDrawable) this.binding.loadingImage.getDrawable();
        loadingAnimation.start();

        this.loadingAnimationTotalDuration = DrawableHelper.getAnimationTotalDuration(loadingAnimation);
    }

    /**
     * Build setting listener
     *
     * @return 加载设置时的监听器
     */
    private Setting.SettingListener buildSettingListener() {
        // Only onSaveCountryCodeSuccess is overridden; other Setting callbacks keep their default
        // behavior.
        return new Setting.SettingListener() {
            @Override
            public void onSaveCountryCodeSuccess() {
                checkAndUpdateBrandData();
            }
        };
    }

    /**
     * 检查及更新所有数据
     */
    private void checkAndUpdateBrandData() {
        // 在 APP 初始进入时检查 DB
        try {
            // A local data failure is fatal: the app waits for the wheel to finish, then shows the
            // exit alert.
            BrandData.checkLocalBrandData(this);
        } catch (Exception e) {
            e.printStackTrace();

            // 在旋转轮动画执行完毕后, 结束 APP
            waitingLoadingAnimationFinish(buildExitAppRunnable());
            return;
        }

        // 网路在线检查
        if (NetworkHelper.isNetworkNotWork(this)) {
            // Offline: after the dialog is confirmed the app still goes to the next page, without
            // synchronizing.
            this.dialog = DialogHelper.showConfirmNetworkDialog(this, buildCompleteLoadingRunnable());
        } else {
            // Online: the permission flow decides when startSynchronize runs.
            notificationCheckRunnable.run();
        }
    }

    /**
     * 产生结束APP的Runnable
     *
     * @return Exit app runnable
     */
    private Runnable buildExitAppRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // All exit paths here use the generic error message.
                exitApp(R.string.error_message);
            }
        };
    }

    /**
     * 结束APP
     *
     * @param messageId 结束原因讯息ID
     */
    private void exitApp(int messageId) {
        // Any open dialog is closed first so only the exit alert is left on screen.
        dismissDialog();
        this.dialog = DialogHelper.showAlertDialog(this, messageId, buildExitAppSubmitRunnable());
    }

    /**
     * 产生确认该应用程式的Runnable
     *
     * @return Submit runnable
     */
    private Runnable buildExitAppSubmitRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // The activity is finished before the process exits; the pid is passed as the exit
                // status.
                finish();
                System.exit(android.os.Process.myPid());
            }
        };
    }

    /**
     * 等待旋转轮动画结束后, 在执行监听器
     *
     * @param onCompleteRunnable 在动画结束后运行
     */
    private void waitingLoadingAnimationFinish(Runnable onCompleteRunnable) {
        // Posted on the wheel view, so the runnable runs on the UI thread after the wheel's
        // remaining time.
        this.binding.loadingImage.postDelayed(onCompleteRunnable, getLoadingAnimationRemainingTime());
    }

    /**
     * 取得旋转轮动画的剩余时间
     *
     * @return 旋转轮剩余播放时间
     */
    private long getLoadingAnimationRemainingTime() {
        // 计算耗时
        long spendTime = System.currentTimeMillis() - this.loadingStartTimeMillis;

        // 图像的全部播放时间
        long result = this.loadingAnimationTotalDuration - spendTime;

        Trace.debug(TAG, "loadingAnimationTotalDuration:" + this.loadingAnimationTotalDuration
                + ", spendTime:" + spendTime);

        // Negative results are clamped to 0; with a total of 1200 ms, 500 ms spent gives 700, and
        // 1500 ms spent gives 0, so the task runs at once.
        return (result > 0) ? result : 0;
    }

    /**
     * 产生数据设置完成的 Runnable
     *
     * @return Complete loading runnable
     */
    private Runnable buildCompleteLoadingRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // 等待旋转轮动画播放完毕
                waitingLoadingAnimationFinish(buildGotoMainPageRunnable());
            }
        };
    }

    /**
     * 产生移转至历程首页的Runnable
     *
     * @return 移转至历程首页的Runnable
     */
    private Runnable buildGotoMainPageRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                gotoMainPage();
            }
        };
    }

    /**
     * 移转至 APP 首頁
     */
    private void gotoMainPage() {
        // The target depends on whether notification or app state gave a series and product.
        String classPath = getNextPageClassPath();

        Trace.debug(TAG, String.format("gotoMainPage => nextPageClassPath: %s", classPath));

        try {
            Intent intent = new Intent();
            // A bad class path throws here, before finish(), so the loading screen stays open and
            // the error is only printed.
            intent.setClass(this, Class.forName(classPath));

            finish();

            // The new activity starts after this one finishes, and the fade transition is applied
            // right after.
            ContextCompat.startActivity(this, intent, null);
            this.overridePendingTransition(R.anim.fade_in, R.anim.hold);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取得下一步需要进入的画面 Class Path
     *
     * @return Class path
     */
    private String getNextPageClassPath() {
        // Without a series/product the class path comes from a string resource; otherwise
        // MainActivity opens directly.
        return (ProductListFragment.getSeriesAndProductFromApplication(this) == null)
                ? getString(R.string.loading_next_page_class_path)
                : MainActivity.class.getName();
    }

    /**
     * 执行数据更新
     */
    private void startSynchronize() {
        this.binding.setPercent(getString(R.string.brand_data_downloading));

        // The wake lock is taken before downloads start so the screen stays on while data loads.
        ScreenHelper.acquireWakeLock(this);

        // 取得資訊
        new InformationGetAsyncTask(this).executeOnExecutor(this.executor);

        // 執行品牌資料同步
        BrandData.synchronize(this, buildSynchronizeExecuteStateListener());
    }

    /**
     * 取得详情页面的接受 Push Message 的讯息
     *
     * @return 对话窗的讯息
     */
    private String getPushMessageRequestMessage() {
        // The brand name string is formatted into the request message.
        return getString(R.string.push_message_request, getString(R.string.push_message_brand_name));
    }

    /**
     * 产生确认是否接受Push How To消息询问视窗的确认接钮程序
     *
     * @return Submit runnable
     */
    private Runnable buildSubmitRunnable() {
        return new Runnable() {

            @Override
            public void run() {
                // Accepting push messages is saved as true and loading continues.
                PushMessageHelper.savePushMessageDecision(LoadingActivity.this, true);
                LoadingActivity.this.startSynchronize();
            }
        };
    }

    /**
     * 产生确认是否接受Push How To消息询问视窗的取消接钮程序
     *
     * @return Cancel runnable
     */
    private Runnable buildCancelRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                // Declining still continues loading; only the saved decision differs from the
                // submit button.
                PushMessageHelper.savePushMessageDecision(LoadingActivity.this, false);
                LoadingActivity.this.startSynchronize();
            }
        };
    }

    /**
     * Build synchronize execute state listener
     *
     * @return Synchronize execute state listener
     */
    private ExecuteStateListener buildSynchronizeExecuteStateListener() {
        return new ExecuteStateListener() {
            @Override
            public void onProgressUpdate(Progress progress) {
                // Progress text uses the percent format string with the percent value from
                // Progress.
                binding.setPercent(getString(R.string.percent, progress.getPercent()));
            }

            @Override
            public void onConfirm(Result result, Response response) {
                dismissDialog();

                // Reasons 3 and 5 ask the user, passing response on so the dialog decides how to
                // continue; any other reason continues at once.
                if (result.getReason() == 3 || result.getReason() == 5) {
                    dialog = DialogHelper.showConfirmDialog(LoadingActivity.this, R.string.confirm_update_brand_data, response);
                } else {
                    response.keepGoing();
                }
            }

            @Override
            public void onFail(Result result, Response response) {
                dismissDialog();

                // Every failure reason shows the same retry confirmation that takes the response.
                if (result.getReason() == 4 || result.getReason() == 6) {
                    dialog = DialogHelper.showConfirmDialog(LoadingActivity.this, R.string.confirm_retry, response);
                } else {
                    dialog = DialogHelper.showConfirmDialog(LoadingActivity.this, R.string.confirm_retry, response);
                }
            }

            @Override
            public void onError(Result result) {
                dismissDialog();

                int reason = result.getReason();

                // Reason 1: the alert leads to the next page without fresh data. Reason 2: it
                // leads to the app store. Any other reason exits the app.
                if (reason == 1) {
                    dialog = DialogHelper.showAlertDialog(
                            LoadingActivity.this,
                            R.string.can_not_download_data,
                            buildCompleteLoadingRunnable());
                } else if (reason == 2) {
                    dialog = DialogHelper.showAlertDialog(
                            LoadingActivity.this,
                            R.string.app_will_be_update,
                            buildAppWillBeUpdateSubmitRunnable());
                } else {
                    exitApp(R.string.error_message);
                }
            }

            @Override
            public void onReturnData(Result result) {
                // Only reason 7 carries data to show; the version label becomes the local version
                // followed by that data in parentheses.
                if (result.getReason() == 7) {
                    try {
                        binding.setVersion(String.format("%s(%s)",
                                VersionHelper.getLocalVersion(LoadingActivity.this),
                                result.getData().toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onComplete() {
                // synchronize local favorite data
                FavoriteHolder favoriteHolder = FavoriteHolder.getInstance(LoadingActivity.this);
                // Favorites are synchronized only after the brand data has finished, and before
                // the page switch is scheduled.
                favoriteHolder.synchronize();

                // 等待旋转轮动画播放完毕
                waitingLoadingAnimationFinish(buildGotoMainPageRunnable());
            }
        };
    }

    private Runnable buildAppWillBeUpdateSubmitRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    // Opens the app store page; if that fails the app shows the error alert and
                    // exits.
                    com.tordera.brandapp.helpers.Utility.gotoMarket(LoadingActivity.this);
                } catch (Exception e) {// 如果異常就停止APP,並且顯示訊息
                    e.printStackTrace();
                    exitApp(R.string.error_message);
                }
            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the pending picture-end runnable so loading never starts while paused; onResume
        // posts a new one.
        this.binding.loadingPictureImage.removeCallbacks(this.pictureAnimationEndRunnable);
        this.dismissDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown refuses new tasks, but an information task already submitted still runs.
        this.executor.shutdown();
    }

    /**
     * 关闭目前显示的对话窗
     */
    private void dismissDialog() {
        // The field is not cleared after dismissing, so later calls dismiss the same dialog again.
        if (this.dialog == null) {
            return;
        }
        this.dialog.dismiss();
    }
}
