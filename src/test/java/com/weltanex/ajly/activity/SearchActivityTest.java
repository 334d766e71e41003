/*
 * Tests the search screen opened from home. Text in edit_search and one of two buttons search by
 * doctor name (search_doc) or by illness (search_ill), and results fill recycle_search. Results
 * arrive after a request, so waitForResults holds until both the adapter and its laid-out children
 * reach the expected count. Each query also goes into a history that later screens read back, and
 * a click on an entry repeats the search with the same kind.
 */
package com.weltanex.ajly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.weltanex.ajly.AppTestSupport;
import com.weltanex.ajly.R;
import com.weltanex.ajly.utils.ManageHospitalInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchActivityTest extends AppTestSupport {

    private SearchActivity openSearch() {
        MainActivity main = start(MainActivity.class);
        click(main.search);
        return follow(main, SearchActivity.class);
    }

    private void search(SearchActivity search, String query, int button) {
        search.edit_search.setText(query);
        click(search.findViewById(button));
    }

    /**
     * name() reads laid-out child views, so the adapter's item count alone is not enough to wait
     * on.
     */
    private void waitForResults(final SearchActivity search, final int count) {
        idleUntil(() -> search.recycle_search.getAdapter() != null
                && search.recycle_search.getAdapter().getItemCount() == count
                && search.recycle_search.getChildCount() == count);
    }

    private String name(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.name_search)).getText().toString();
    }

    @Test
    public void doctorFoundByNameOpensItsBooking() {
        SearchActivity search = openSearch();
        search(search, "张明", R.id.search_doc);
        waitForResults(search, 1);
        assertEquals("张明", name(search.recycle_search, 0));
        // A doctor with places opens RegisterActivity with flag 3, and the doctor's id is stored
        // through ManageHospitalInfo.
        click(search.recycle_search.getChildAt(0));
        Intent booking = shadowOf(search).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals(3, booking.getIntExtra("flag", 0));
        assertEquals("doc1", ManageHospitalInfo.getDoc(search));
    }

    @Test
    public void doctorsFoundByIllnessAndOneWithoutPlaces() {
        SearchActivity search = openSearch();
        search(search, "发热", R.id.search_ill);
        // The first search's replies are waited out, so they cannot land after the second search
        // and replace its results.
        waitForReplies();
        search(search, "阑尾炎", R.id.search_ill);
        waitForResults(search, 1);
        // A doctor without places shows 无号, and a click only toasts and starts nothing.
        assertEquals("无号", ((TextView) search.recycle_search.getChildAt(0).findViewById(R.id.register_search)).getText().toString());
        click(search.recycle_search.getChildAt(0));
        assertEquals("该专家 暂时无号 请重新选择", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        // Both doctors match 炎: row 0, 王芳, has places, and row 1, 赵强, has none.
        search(search, "炎", R.id.search_ill);
        waitForResults(search, 2);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = search.recycle_search.getAdapter();
        // One holder is made by hand and bound to row 1 and then to row 0, as a recycled view
        // would be; row 0 must reset the label to 挂号 and enable it again.
        RecyclerView.ViewHolder holder = rows.createViewHolder(search.recycle_search, 0);
        rows.bindViewHolder(holder, 1);
        // The holder that showed 赵强 (no places) is reused for 王芳, who has places.
        rows.bindViewHolder(holder, 0);
        TextView register = holder.itemView.findViewById(R.id.register_search);
        assertEquals("挂号", register.getText().toString());
        assertTrue(register.isEnabled());
    }

    @Test
    public void emptyQueryIsRefusedAndNoMatchShowsTheServersMessage() {
        SearchActivity search = openSearch();
        // A whitespace-only query is refused and is not added to the history.
        search(search, "  ", R.id.search_doc);
        assertEquals("请输入医生姓名或疾病", ShadowToast.getTextOfLatestToast());
        assertEquals(0, search.history.size());
        search(search, "华佗", R.id.search_doc);
        // A query with no match shows the message the server sent as a toast.
        waitForToast("没有找到该专家");
    }

    @Test
    public void historyKeepsTheLastTenNewestFirstAcrossVisitsAndSearchesAgainByItsKind() {
        SearchActivity search = openSearch();
        // Eleven searches q0 to q10, then q5 again, 李华 and 发热: the newest ten are kept, newest
        // first. Because q5 moves to the front instead of being added twice, the list ends 发热, 李华,
        // q5, q10, q9, q8, q7, q6, q4, q3, so q3 is last.
        for (int i = 0; i < 11; i++) {
            search(search, "q" + i, R.id.search_doc);
        }
        search(search, "q5", R.id.search_doc);
        search(search, "李华", R.id.search_doc);
        search(search, "发热", R.id.search_ill);
        waitForReplies();

        // A new screen instance reads the stored history.
        SearchActivity again = start(SearchActivity.class);
        assertEquals(10, again.historyAdapter.getItemCount());
        idleUntil(() -> again.recycle_history.getChildCount() > 1);
        TextView newest = again.recycle_history.getChildAt(0).findViewById(R.id.text_his_rec_item);
        assertEquals("发热", newest.getText().toString());
        assertEquals("q3", again.history.get(9));
        // 发热 repeats an illness search with three results, and 李华 a doctor search with one, so
        // each entry keeps its kind.
        click(again.recycle_history.getChildAt(0));
        waitForResults(again, 3);
        click(again.recycle_history.getChildAt(1));
        waitForResults(again, 1);
        assertEquals("李华", name(again.recycle_search, 0));
    }
}
