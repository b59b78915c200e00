/*
 * Seeds the favourite product ids 101 and 999 before the start, then checks the favourite tab
 * after the sync: a series header row followed by the product row, opening the detail from it, and
 * removing it until the no-data text shows.
 */
package com.tordera.brandapp.controllers.favorite;

import static com.tordera.brandapp.controllers.product.ProductTest.page;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tordera.brandapp.AppTestSupport;
import com.tordera.brandapp.R;
import com.tordera.brandapp.controllers.MainActivity;
import com.tordera.brandapp.controllers.product.ProductDetailFragment;
import com.tordera.brandapp.controllers.product.ProductTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest extends AppTestSupport {
    @Test
    public void theFavouritesListSavedProductsUnderTheirSeriesOnceSyncedAndRemovesThem() {
        // commit writes at once, so the ids are stored before startApp; 999 matches no synced
        // product, leaving two rows, a header and product 101.
        app.getSharedPreferences("favorite", Context.MODE_PRIVATE).edit().putString("ProductIds", "101,999").commit();
        MainActivity main = startApp();
        clickTab(main, R.string.menu_title_favorite);
        View page = page(main, FavoriteListFragment.class).requireView();
        RecyclerView rows = page.findViewById(R.id.favoriteList);
        assertEquals(List.of(2, "Lumière", "Lumière Ring"),
                List.of(rows.getChildCount(), text(rows.getChildAt(0), R.id.favoriteSeriesNameText), text(rows.getChildAt(1), R.id.productNameText)));
        ProductTest.click(rows.getChildAt(1));
        assertEquals("Lumière Ring", text(page(main, ProductDetailFragment.class).requireView(), R.id.productNameText));
        // Back returns from the detail to the favourite list before the remove button is tapped.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Removing the only favourite empties the list and shows the all_no_data text.
        ProductTest.click(rows.getChildAt(1).findViewById(R.id.favoriteRemoveButtonImage));
        ArrayList<View> noData = new ArrayList<>();
        page.findViewsWithText(noData, app.getString(R.string.all_no_data), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(List.of(0, true), List.of(rows.getChildCount(), noData.get(0).isShown()));
    }
}
