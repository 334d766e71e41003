/*
 * Tests the department and doctor list screens against the server's fixed data. The departs and
 * doctors helpers start each screen with the department name or illness as an intent extra, and
 * each test then waits for lists, texts or toasts through the base helpers. The tests cover
 * hospital rows with details and pictures, picking a hospital to list its doctors and open
 * booking, and a row dropping a late reply after it is rebound. They also cover failure with no
 * network and empty or fully booked results that refuse or close the screen.
 */
package com.weltanex.ajly.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltanex.ajly.AppTestSupport;
import com.weltanex.ajly.R;
import com.weltanex.ajly.utils.ManageHospitalInfo;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Dispatcher;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DepartAndDocListTest extends AppTestSupport {

    private static DepartListActivity departs(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepartListActivity.class);
        return start(DepartListActivity.class, intent.putExtra("depart", name));
    }

    private static DocListActivity doctors(String ill) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocListActivity.class);
        return start(DocListActivity.class, intent.putExtra("ill", ill));
    }

    /**
     * Reads the text of a TextView inside a row by id and returns it as a String, so it compares
     * directly with assertEquals.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void departmentsByNameShowTheirHospitalsAndDoctors() {
        DepartListActivity list = departs("内科");
        waitForItems(list.list_left);
        assertEquals(4, list.list_left.getAdapter().getCount());
        // Each row is built straight from the adapter with no recycled view, so each gets its own
        // views. Rows 0 and 2 are the hospitals whose contact lookups are checked.
        View h1 = list.list_left.getAdapter().getView(0, null, list.list_left);
        View h2 = list.list_left.getAdapter().getView(2, null, list.list_left);
        // The phone text fills in after a further request, so it is waited for rather than
        // asserted at once: row 2 expects the no-contact text and row 0 a number.
        waitForText((TextView) h2.findViewById(R.id.phone_direct), "当前医院无联系方式");
        waitForText((TextView) h1.findViewById(R.id.phone_direct), "0371-66862114");
        assertEquals("郑州大学第一附属医院\t心内科", text(h1, R.id.tv_name_hospital_recycle_item));
        assertEquals("郑州市建设东路1号", text(h1, R.id.address_direct));
        assertEquals("三级甲等", text(h1, R.id.text_yydj_direct));
        assertEquals("综合医院", text(h1, R.id.text_yyxz_direct));
        ImageView picture = h1.findViewById(R.id.img_hospital_recycle_item);
        // The picture loads asynchronously, so the test waits until the drawable's simple class
        // name is PicassoDrawable.
        idleUntil(() -> picture.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));

        // Selecting hospital 0 loads its doctors into the right-hand list, which holds two entries
        // in this data.
        select(list.list_left, 0);
        waitForItems(list.list_right);
        assertEquals(2, list.list_right.getAdapter().getCount());
        clickItem(list.list_right, 0);
        Intent booking = shadowOf(list).getNextStartedActivity();
        // The booking intent carries flag 3, and the chosen doctor is stored through
        // ManageHospitalInfo, where it is read back as doc1.
        assertEquals(3, booking.getIntExtra("flag", 0));
        assertEquals("doc1", ManageHospitalInfo.getDoc(list));
    }

    @Test
    public void rowBoundAgainDropsTheLateReplyForItsEarlierHospital() throws InterruptedException {
        DepartListActivity list = departs("内科");
        waitForItems(list.list_left);
        // Draining the first replies leaves only the request sent by the next getView in flight.
        waitForReplies();
        View row = list.list_left.getAdapter().getView(0, null, list.list_left);
        Dispatcher calls = OkHttpUtils.getClient().dispatcher();
        // Allows up to 500 x 10 ms, or five seconds of real time, for the network call to finish.
        // The main looper is not run here, so the reply's callback stays queued.
        for (int i = 0; i < 500 && calls.runningCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        // The reply for 郑州大学第一附属医院 waits for the main thread; the row now shows
        // 河南省人民医院, whose own request finds no network.
        offline();
        // Rebinds the same row to position 2 while offline. When the queued reply for position 0
        // is finally delivered, it must not write into this row.
        list.list_left.getAdapter().getView(2, row, list.list_left);
        waitForReplies();
        // Only asserts that the earlier hospital's address is absent, not what the row shows
        // instead.
        assertNotEquals("郑州市建设东路1号", text(row, R.id.address_direct));
    }

    @Test
    public void lostNetworkClosesTheLoadingDialogWithAMessage() {
        // Going offline before the screens start makes their very first requests fail.
        offline();
        DocListActivity doctors = doctors("感冒");
        waitForToast("网络开小差了");
        assertFalse(doctors.dialog.isShowing());
        // The reset keeps the second wait from matching the toast left by the doctor screen.
        ShadowToast.reset();
        DepartListActivity departs = departs("内科");
        waitForToast("网络开小差了");
        assertFalse(departs.dialog.isShowing());
    }

    @Test
    public void departmentWithoutPlacesAndNoMatchingDepartment() {
        DepartListActivity list = departs("外科");
        waitForItems(list.list_left);
        select(list.list_left, 0);
        waitForItems(list.list_right);
        clickItem(list.list_right, 0);
        // The first doctor under 外科 has no places, so the click shows a toast instead of starting
        // booking. It is checked at once because click already idles the main looper.
        assertEquals("该专家暂无号，请查看其他专家", ShadowToast.getTextOfLatestToast());

        DepartListActivity none = departs("中医科");
        waitForToast("没有查询到相关科室");
        // With no matching department, the screen toasts and finishes itself.
        assertTrue(none.isFinishing());
    }

    @Test
    public void doctorsByIllnessOpenBookingOrRefuse() {
        DocListActivity list = doctors("感冒");
        // Waits for exactly one child row in the RecyclerView, the single doctor listed for 感冒.
        idleUntil(() -> list.recycle_search.getChildCount() == 1);
        click(list.recycle_search.getChildAt(0));
        assertEquals(3, shadowOf(list).getNextStartedActivity().getIntExtra("flag", 0));
        assertEquals("doc7", ManageHospitalInfo.getDoc(list));

        DocListActivity full = doctors("阑尾炎");
        idleUntil(() -> full.recycle_search.getChildCount() == 1);
        click(full.recycle_search.getChildAt(0));
        // The doctor for 阑尾炎 has no places, and this screen's refusal toast is worded differently
        // from the department screen's.
        assertEquals("该专家 暂时无号 请重新选择", ShadowToast.getTextOfLatestToast());

        DocListActivity none = doctors("脱发");
        waitForToast("没有找到擅长该疾病的专家");
        // With no doctor for the illness, the screen toasts and finishes itself.
        assertTrue(none.isFinishing());
    }
}
