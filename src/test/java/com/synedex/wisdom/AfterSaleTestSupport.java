/*
 * Drives the after-sale, recycle and return screens in tests as a logged-in user. Before each test
 * the subclass logs in through the real login screen. The tap helpers then rely on the main looper
 * being idled after each tap, so that the popup, dialog or next activity exists by the time they
 * look for it. Other helpers read or seed rows in the server's store directly. submitted seeds
 * photos, posts a full form through the app's own HTTP client and then looks up the new
 * application in the store, so a test can start from a filed application without touching the form
 * screen.
 */
package com.synedex.wisdom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.synedex.wisdom.mvp.model.entity.BacklogItem;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.ui.activity.CompanySelectActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.Workflow;
import me.yokeyword.indexablerv.IndexableLayout;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the after-sale, recycle and return tests: a logged-in app and the user's taps on pickers and lists. */
public abstract class AfterSaleTestSupport extends AppTestSupport {

    @Before
    public void logInAsApprover() {
        logIn("zhangwei", "123456");
    }

    /**
     * Builds the bean the screens take as an extra from the vehicle's stored row. The id is copied
     * into a vehicleId property so that Gson fills that field as well.
     */
    static VehicleStockDataBean stock(long id) {
        JsonObject v = server.store().table("vehicles").get(id);
        v.addProperty("vehicleId", id);
        return new Gson().fromJson(v, VehicleStockDataBean.class);
    }

    /**
     * An intent for the given screen class with a single Serializable extra.
     */
    static Intent intent(Class<?> screen, String key, java.io.Serializable value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
    }

    /**
     * Any view that is not a TextView is cast to ValueArrowLayout, so another view type fails with
     * ClassCastException. A missing id also fails, because null is not a TextView and the cast
     * null is then dereferenced.
     */
    static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString()
                : ((com.synedex.wisdom.mvp.ui.widget.ValueArrowLayout) v).getText();
    }

    /** The row at that position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        // Measures and lays the list out by hand so that its adapter binds rows. The list is 1080
        // pixels wide and at most 5000 tall. A position below that height has no view holder, and
        // the call then fails with a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the item at that position from the field's ChooseItemPopup. */
    static void choose(Activity a, int field, int position) {
        click(a, field);
        // Takes the newest popup the application recorded, so the field's click must be what
        // opened it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row(popup.getContentView().findViewById(R.id.rv_item), position).performClick();
    }

    static void pickDate(Activity a, int field) {
        click(a, field);
        // The date dialog must be the latest dialog shown. The date is set on the picker directly
        // and then confirmed, so the field always receives the same fixed date.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(2024, 4, 20);
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    /** Rows (titles included) the company search list shows. */
    static int searchRows(CompanySelectActivity screen) {
        // The search fragment's list has the id indexAbleLayout, which differs only in letter case
        // from the full list's indexableLayout.
        View list = screen.getSupportFragmentManager().findFragmentById(R.id.search_fragment).getView()
                .findViewById(R.id.indexAbleLayout);
        // A hidden search list counts as 0 rows. The count includes section titles, so a single
        // matching company gives 2.
        return list.getVisibility() == View.VISIBLE ? companyList(list).getAdapter().getItemCount() : 0;
    }

    /**
     * Assumes the IndexableLayout's first child is its RecyclerView.
     */
    static RecyclerView companyList(View indexableLayout) {
        return (RecyclerView) ((IndexableLayout) indexableLayout).getChildAt(0);
    }

    /** Opens the company list from the form, types the query and picks the first match. */
    static void chooseCompany(Activity form, String query) {
        // The field's click starts the company screen. nextStarted hands over that intent and
        // start builds the activity from it.
        click(form, R.id.val_receive_company);
        CompanySelectActivity companies = start(nextStarted());
        RecyclerView all = companyList(companies.findViewById(R.id.indexableLayout));
        // Typing is held back until the full list has loaded, so the search runs over loaded
        // companies.
        waitUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() > 0);
        type(companies, R.id.et_search, query);
        // Two rows means one section title plus one company; row 1 is therefore the company, while
        // row 0 is its title.
        waitUntil(() -> searchRows(companies) == 2);
        View list = companies.getSupportFragmentManager().findFragmentById(R.id.search_fragment).getView()
                .findViewById(R.id.indexAbleLayout);
        row(companyList(list), 1).performClick();
        // Waits until picking the company has finished the company screen.
        waitUntil(companies::isFinishing);
    }

    /** The strip's row, the gallery, a picture: one more stored photo. */
    static void addPhoto(Activity screen, int strip) throws Exception {
        // The permission is granted before the tap, so no permission request interrupts the
        // gallery choice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // The annex count taken before the tap is what lets the final wait require exactly one
        // more stored photo.
        int before = server.store().table("annexes").size();
        click(screen, strip);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        // Idling lets the gallery intent be queued before nextStarted looks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent gallery = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picture = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // Hands the temporary file back to the screen as the gallery's OK result. The upload it
        // triggers is asynchronous, hence the wait that follows.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> server.store().table("annexes").size() == before + 1);
    }

    /** The step's confirm, then the approval page's opinion and button, handed back. */
    static void decide(Activity authScreen, int step, int button, String opinion) {
        // Taps the confirm view inside the given row of the approval progress list. The base-class
        // decide then handles the audit screen that tap opens.
        row(authScreen.findViewById(R.id.rv_auth_progress), step).findViewById(R.id.tv_confirm).performClick();
        decide(authScreen, opinion, button);
        waitUntil(authScreen::isFinishing);
    }

    /** Taps the newest pending application's to-do item. */
    static Intent openNewestToDo() {
        // The first element of Workflow.pending is the one opened. An empty list throws
        // IndexOutOfBoundsException.
        List<JsonObject> pending = Workflow.pending(server.store());
        AppManager.jumpToBacklog(RuntimeEnvironment.getApplication(), new Gson().fromJson(pending.get(0), BacklogItem.class));
        return nextStarted();
    }

    /**
     * The stored application row as the store holds it, read directly rather than through the app.
     */
    static JsonObject application(long id) {
        return server.store().table(Workflow.TABLE).get(id);
    }

    /** A photo record of the vehicle, as an earlier upload leaves. */
    static void storedPhoto(long vehicleId, String subType) {
        JsonObject annex = new JsonObject();
        annex.addProperty("objectId", String.valueOf(vehicleId));
        // The type is the first four characters of subType, so "00220001" stores type "0022". A
        // subType shorter than four characters throws StringIndexOutOfBoundsException.
        annex.addProperty("type", subType.substring(0, 4));
        annex.addProperty("subType", subType);
        annex.addProperty("downUrl", "photo-" + subType);
        annex.addProperty("previewUrl", "photo-" + subType);
        server.store().table("annexes").insert(annex);
    }

    /** Posts JSON through the app's HTTP client (with the user's token). */
    static JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Sends through the app's own OkHttp client, so the request carries whatever that client
        // adds to every call.
        try (Response response = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .okHttpClient().newCall(request).execute()) {
            // The body must be a JSON object; any other body makes Gson throw.
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    /** Submits a complete recycle (SHOUC) or return (TUIC) form with its photos; answers the id. */
    static long submitted(String kind, long vehicleId) throws Exception {
        // Any kind other than SHOUC is treated as a return.
        boolean recycle = "SHOUC".equals(kind);
        String annex = recycle ? "0022" : "0018";
        // Each form gets two stored photos under its prefix, with the subtypes ending 0001 and
        // 0004.
        storedPhoto(vehicleId, annex + "0001");
        storedPhoto(vehicleId, annex + "0004");
        JsonObject form = new JsonObject();
        form.addProperty("vehicleId", String.valueOf(vehicleId));
        // Recycle and return forms use different value codes and different fee fields; the pairs
        // are copied into the form one by one.
        String[][] values = recycle
                ? new String[][]{{"reason", "2"}, {"key", "1"}, {"drivingLicense", "0"}, {"personalStaff", "1"},
                {"parkingFee", "200"}, {"recycleFee", "300"}, {"unlockFee", "100"}, {"voilationFee", "0"}}
                : new String[][]{{"reason", "01"}, {"key", "00"}, {"drivingLicense", "01"}, {"personalStaff", "00"},
                {"returnPlace", "上海闵行门店"}, {"receiveFee", "50"}, {"voilationFee", "60"}, {"offSiteFee", "70"}, {"repairFee", "80"}};
        for (String[] v : values) {
            form.addProperty(v[0], v[1]);
        }
        // Fields both kinds share, added after the kind-specific ones.
        form.addProperty("companyReceiver", "3102");
        form.addProperty("receivePlace", "上海闵行门店");
        form.addProperty("receiveTime", "2024-5-20");
        form.addProperty("receiver", "李四");
        form.addProperty("mileage", "20600");
        form.addProperty("gpsFee", "150");
        JsonObject reply = post("/api/wisdom/vehicle/after/sale/" + (recycle ? "recoveryApply" : "returnApply"), form.toString());
        // Fails unless the reply's code is 0, printing the whole reply as the message.
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
        // Takes the highest id among this vehicle's applications that carry the given marker as
        // the one just filed. With no match, getAsLong throws NoSuchElementException.
        return Workflow.forVehicle(server.store(), String.valueOf(vehicleId)).stream()
                .filter(a -> kind.equals(a.get("marker").getAsString())).mapToLong(a -> a.get("id").getAsLong()).max().getAsLong();
    }
}
