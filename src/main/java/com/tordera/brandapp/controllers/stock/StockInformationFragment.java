/*
 * Shows stock information text and a login button that leads to the stock store list page. When
 * the page is selected, it keeps the information already held by StockHolder if its description is
 * non-empty. Otherwise it checks the network and runs InformationGetAsyncTask on a single-thread
 * executor, showing a loading dialog until the task finishes. A login click opens LoginDialog,
 * whose listener callbacks swap the shared dialog field between loading and alert dialogs and
 * navigate on success. onPause dismisses both dialogs, and onDestroy shuts the executor down.
 */
package com.tordera.brandapp.controllers.stock;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.common.LoginDialog;
import com.tordera.brandapp.controllers.common.PageFragment;
import com.tordera.brandapp.data.models.Information;
import com.tordera.brandapp.databinding.FragmentStockInformationBinding;
import com.tordera.brandapp.helpers.DialogHelper;
import com.tordera.brandapp.helpers.DrawableHelper;
import com.tordera.brandapp.helpers.ScreenHelper;
import com.tordera.brandapp.helpers.TypefaceHelper;
import com.tordera.brandapp.models.StockHolder;
import com.tordera.common.helpers.NetworkHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StockInformationFragment extends PageFragment {
    public static final String TAG = "StockInformationFragment";
    /**
     * Single-thread executor, so fetch tasks run one at a time in submission order; it is shut
     * down in onDestroy.
     */
    private ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private FragmentStockInformationBinding binding;
    /**
     * Holds the most recent network, loading or alert dialog; dismissDialog acts only on the
     * dialog stored here last.
     */
    private Dialog dialog;

    private Dialog loginDialog;

    public static StockInformationFragment newInstance() {
        return new StockInformationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the existing binding's root, so bound data and listeners survive the view being
        // recreated.
        if (binding != null) return binding.getRoot();

        binding = FragmentStockInformationBinding.inflate(inflater, container, false);

        // May bind null or empty information here; onSelected fetches it later if needed.
        binding.setInformation(StockHolder.getInstance().getInformation());

        binding.setStockLoginButtonTint(DrawableHelper.getStateButtonColorStateList(getContext()));

        binding.setLoginButtonClickListener(buildLoginButtonClickListener());

        TypefaceHelper.setTypefaceByTextView(binding.stockInformationTitle1Text,"CH");
        TypefaceHelper.setTypefaceByTextView(binding.stockInformationTitle2Text,"EN");
        TypefaceHelper.setTypefaceByTextView(binding.stockLoginButtonImage,getString(R.string.menu_tab_item_text_typeface));
        TypefaceHelper.setTypefaceByTextView(binding.stockInformationText,"CH");

        return binding.getRoot();
    }

    private View.OnClickListener buildLoginButtonClickListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the confirm dialog is shown, and its cancel runnable writes a
                // warning; otherwise the login dialog opens.
                if(NetworkHelper.isNetworkNotWork(getContext())) {
                    dialog = DialogHelper.showConfirmNetworkDialog(getContext(), buildConfirmNetworkCancelRunnable());
                } else {
                    loginDialog = new LoginDialog(getContext(),buildLoginStateListener()).show();
                }
            }
        };
    }

    private LoginDialog.LoginStateListener buildLoginStateListener(){
        return new LoginDialog.LoginStateListener(){

            @Override
            public void startVerify() {
                dialog = DialogHelper.showStockLoadingDialog(getContext());
            }

            @Override
            public void onVerifySuccess() {
                // Closes the loading dialog before the login dialog, then navigates to the store
                // list.
                dismissDialog();
                dismissLoginDialog();
                gotoStockStoreListFragment();
            }

            @Override
            public void onVerifyFail(int result) {
                dismissDialog();
                // Maps the result codes: 1 means data could not be downloaded, 3 means the ID was
                // not found and 4 means verification failed; any other code, such as 2, shows the
                // server error message.
                if(1 == result) {
                    dialog = DialogHelper.showAlertDialog(getContext(),R.string.can_not_download_data,null);
                }else if(3 == result) {
                    dialog = DialogHelper.showAlertDialog(getContext(),R.string.id_not_found,null);
                }else if(4 == result) {
                    dialog = DialogHelper.showAlertDialog(getContext(),R.string.verify_fail,null);
                }else {
                    dialog = DialogHelper.showAlertDialog(getContext(),R.string.server_error,null);
                }
            }

            @Override
            public void onVerifyError(Exception e) {
                dismissDialog();
                // Shows the exception's own message as the alert text.
                dialog = DialogHelper.showAlertDialog(getContext(),e.getMessage(),null);
            }
        };
    }

    /**
     * 轉向線下庫存查詢頁
     */
    private void gotoStockStoreListFragment(){
        this.gotoNextFragment(StockStoreListFragment.newInstance(), StockStoreListFragment.TAG);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScreenHelper.setNavigationBarHeightOfFragment(this, R.id.navigationBarView);
    }

    @Override
    public void onSelected() {
        super.onSelected();

        // Skips the fetch when usable information is already held, so selecting the page again
        // does not reload it.
        if(hasInformation(StockHolder.getInstance().getInformation())){
            return;
        }

        if(NetworkHelper.isNetworkNotWork(getContext())) {
            dialog = DialogHelper.showConfirmNetworkDialog(getContext(), buildConfirmNetworkCancelRunnable());
        } else {
            // 取得資料並刷新
            buildInformationGetAsyncTask().executeOnExecutor(executor);
        }
    }

    private boolean hasInformation(Information information){
        // When information is non-null, its description must also be non-null, or the length call
        // throws.
        return information != null && information.getDescription().length() != 0;
    }

    /**
     * 顯示警告訊息
     */
    private Runnable buildConfirmNetworkCancelRunnable(){
        return new Runnable() {
            @Override
            public void run() {
                // Runs when the no-network dialog is cancelled, and shows the warning inside the
                // page.
                binding.setWarringMessage(getString(R.string.alert_no_network));
            }
        };
    }

    /**
     * 取得注意事項
     */
    private InformationGetAsyncTask buildInformationGetAsyncTask(){
        return new InformationGetAsyncTask(getContext()){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // The loading dialog appears before the background work starts and is stored in
                // the shared field so onPostExecute or onPause can dismiss it.
                dialog = DialogHelper.showStockLoadingDialog(getContext());
            }

            @Override
            protected void onPostExecute(Information information) {
                super.onPostExecute(information);

                dismissDialog();

                // A null result is shown as the no-network warning; on success the page rebinds
                // from StockHolder rather than from the returned value.
                if(information == null) {
                    binding.setWarringMessage(getString(R.string.alert_no_network));
                } else {
                    binding.setInformation(StockHolder.getInstance().getInformation());
                }
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();

        dismissDialog();
        dismissLoginDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown stops the executor from accepting new tasks; a task that is already running is
        // not interrupted.
        executor.shutdown();
    }

    private void dismissDialog(){
        if(dialog == null) return;
        dialog.dismiss();
    }

    private void dismissLoginDialog(){
        if(loginDialog == null) return;
        loginDialog.dismiss();
    }
}
