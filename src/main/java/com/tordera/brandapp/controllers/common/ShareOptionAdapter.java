/*
 * Lists share option buttons in a RecyclerView. The option list comes from CommunityShareHelper
 * once in the constructor and is not changed afterwards. Each row's binding gets the shared
 * ShareHandler when its holder is created, and its option and tint when it is bound.
 */
package com.tordera.brandapp.controllers.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tordera.brandapp.community.ShareOption;
import com.tordera.brandapp.databinding.AllShareOptionBinding;
import com.tordera.brandapp.helpers.CommunityShareHelper;
import com.tordera.brandapp.models.ShareOptionButton;

import java.util.ArrayList;
import java.util.List;

public class ShareOptionAdapter extends RecyclerView.Adapter<ShareOptionAdapter.ViewHolder> {

    private static final String TAG = ShareOptionAdapter.class.getSimpleName();

    private final LayoutInflater inflater;

    private final List<ShareOptionButton> dataSet = new ArrayList<>();

    private final ShareHandler shareHandler;

    public ShareOptionAdapter(Context context, ShareHandler shareHandler, ShareOption.ShareOptionListener shareOptionListener) {
        this.shareHandler = shareHandler;
        this.inflater = LayoutInflater.from(context);
        this.dataSet.addAll(CommunityShareHelper.getShareOptionDataSet(context, shareOptionListener));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AllShareOptionBinding binding = AllShareOptionBinding.inflate(inflater, parent, false);
        // The handler is the same for every row, so it is set once per holder rather than on each
        // bind.
        binding.setShareHandler(shareHandler);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShareOptionButton option = dataSet.get(position);
        // Option and tint are reset on every bind because a recycled holder still carries the
        // previous row's values.
        holder.binding.setShareOption(option);
        holder.binding.setShareOptionTint(option.getColorStateList());
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final AllShareOptionBinding binding;

        ViewHolder(AllShareOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives clicks from the bound rows through the handler set in onCreateViewHolder.
     */
    public interface ShareHandler {
        /**
         * 分享選項點擊
         * @param view <code>View</code>
         * @param option <code>ShareOption</code> 分享選項
         */
        void onShareOptionClick(View view, ShareOption option);
    }

}
