/*
 * Checks that PagingLoadHelper requests further pages as a SwipeRefreshView's list scrolls to the
 * end, and stops after a short page. The loader lambda records each request and answers at once
 * through helper.onComplete: a full page of pageSize rows for pages below 2, and 3 rows otherwise.
 * Page 1 gives 10 rows and page 2 adds 3 for 13. Being shorter than 10, page 2 ends paging, so a
 * third scroll makes no request.
 */
package com.syralio.oceans.pagingload;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.widget.SwipeRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagingLoadHelperTest {
    /**
     * Each request recorded as pageIndex/pageSize, in call order.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * A field rather than a local, so the loader lambda can call onComplete on the very helper it
     * is passed to.
     */
    private PagingLoadHelper helper;

    private static class Rows extends BaseQuickAdapter<String, BaseViewHolder> {
        Rows() {
            super(android.R.layout.simple_list_item_1);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            holder.setText(android.R.id.text1, item);
        }
    }

    @Test
    public void scrollingToTheEndAsksForTheNextPageUntilAShortOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeRefreshView view = new SwipeRefreshView(activity);
        activity.setContentView(view);
        // as the contribution rank screen does: the request answers at once with a full page
        helper = new PagingLoadHelper(view, (pageIndex, pageSize) -> {
            requests.add(pageIndex + "/" + pageSize);
            helper.onComplete(Collections.nCopies(pageIndex < 2 ? pageSize : 3, "row"));
        });
        view.setLayoutManager(new LinearLayoutManager(activity));
        Rows rows = new Rows();
        view.setAdapter(rows);
        helper.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1/10"), requests);
        assertEquals(10, rows.getItemCount());

        // The RecyclerView sits at child 0 or 1 of the SwipeRefreshView, so whichever child is the
        // list is taken before scrolling.
        RecyclerView list = (RecyclerView) view.getChildAt(view.getChildAt(0) instanceof RecyclerView ? 0 : 1);
        // Scrolling far past the end, then idling the main looper, brings on the request for page
        // 2.
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1/10", "2/10"), requests);
        assertEquals(13, rows.getItemCount());

        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, requests.size());
    }
}
