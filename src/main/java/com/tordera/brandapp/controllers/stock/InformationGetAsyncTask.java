package com.tordera.brandapp.controllers.stock;

import android.content.Context;
import android.os.AsyncTask;

import com.tordera.brandapp.data.api.DataApi;
import com.tordera.brandapp.data.models.Information;
import com.tordera.brandapp.models.StockHolder;

/**
 * Fetches the stock notice and keeps it in StockHolder; gives null when it can't be had.
 */
public class InformationGetAsyncTask extends AsyncTask<Void, Void, Information> {
    private final Context context;

    public InformationGetAsyncTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Information doInBackground(Void... voids) {
        Information information = DataApi.getInformation(context);
        if (information != null) {
            StockHolder.getInstance().setInformation(information);
        }
        return information;
    }
}
