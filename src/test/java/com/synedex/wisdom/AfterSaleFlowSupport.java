/*
 * Shared helpers for the after-sale flow tests: they drive screens the way users and to-do items
 * do, and seed data straight through the backend's HTTP API. Before each test, the vehicles,
 * workflow and annex tables are reset to the rows captured on the first test against the current
 * server, so applications and photos never leak between tests. Screen helpers idle the main looper
 * or wait on a condition, because loads, uploads and toasts finish asynchronously.
 */
package com.synedex.wisdom;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;
import com.synedex.wisdom.mvp.ui.activity.AuditActivity;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import backend.BackendServer;
import backend.Json;
import backend.Workflow;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the ransom, preparation, stock-in and transfer tests: opening the screens the way
 * the after-sale menu and the to-do list do, adding a photo through the gallery, deciding a step
 * through the audit screen, and seeding applications through the backend's API.
 */
abstract class AfterSaleFlowSupport extends AppTestSupport {

    /**
     * The server whose rows were captured in seeded; a different server means the capture is
     * stale.
     */
    private static BackendServer snapshotOf;
    private static final String[] TABLES = {"vehicles", Workflow.TABLE, "annexes"};
    /**
     * One captured row list per table, at the same index as the table's name in TABLES.
     */
    private static final List<List<JsonObject>> seeded = new java.util.ArrayList<>();

    /** Every test starts from the seeded vehicles, applications and photos. */
    @Before
    public void startFromTheSeed() {
        // On the first test against this server, its current rows become the seed and there is
        // nothing to restore yet.
        if (snapshotOf != server) {
            snapshotOf = server;
            seeded.clear();
            for (String table : TABLES) {
                seeded.add(server.store().table(table).all());
            }
            return;
        }
        for (int i = 0; i < TABLES.length; i++) {
            // Every current row is deleted by id, then the captured rows are inserted again. A row
            // without an id is deleted as id 0.
            for (JsonObject r : server.store().table(TABLES[i]).all()) {
                server.store().table(TABLES[i]).delete(Json.lng(r, "id", 0));
            }
            for (JsonObject r : seeded.get(i)) {
                server.store().table(TABLES[i]).insert(r);
            }
        }
    }

    /** The intent the after-sale operations menu builds: the vehicle's stock bean. */
    static Intent applyIntent(Class<?> screen, int vehicleId) {
        // Only the id, plate number and status are filled in, taken from the vehicle's backend
        // row; the other bean fields stay unset.
        JsonObject v = vehicle(vehicleId);
        VehicleStockDataBean bean = new VehicleStockDataBean();
        bean.setVehicleId(vehicleId);
        bean.setPlateNo(Json.str(v, "plateNo"));
        bean.setStatus(Json.str(v, "status"));
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("vehicleStockDataBean", bean);
    }

    /** Opens the approval screen as a to-do item does, through AppManager.startAuthActivity. */
    static <T extends Activity> T openAuth(Class<T> screen, long applyId, int vehicleId) {
        // AppManager builds and starts the approval intent through the application context; the
        // test then takes that intent and launches the activity from it.
        AppManager.startAuthActivity(RuntimeEnvironment.getApplication(), String.valueOf(applyId), String.valueOf(vehicleId), screen);
        return start(nextStarted());
    }

    static JsonObject vehicle(int id) {
        return server.store().table("vehicles").get(id);
    }

    static String customer(int vehicleId) {
        return Json.str(vehicle(vehicleId), "customerName");
    }

    /** The ransom, preparation, stock-in and transfer applications, oldest first. */
    static List<JsonObject> applications() {
        // Rows whose marker is one of these four; other markers, such as "SHOUC", are not counted.
        return server.store().table(Workflow.TABLE).find(r -> java.util.Arrays.asList("SHUC", "ZHENGB", "RUK", "GUOH")
                .contains(Json.str(r, "marker")));
    }

    static JsonObject application(long id) {
        return server.store().table(Workflow.TABLE).get(id);
    }

    static String text(Activity a, int id) {
        // Searches the whole window through the decor view, so any view of the screen can be read.
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String toast() {
        // Idles the main looper first, so a toast posted by finished work is shown before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types into the price field of a ModifyPriceView. */
    static void price(Activity a, int mpv, String value) {
        ((TextView) a.findViewById(mpv).findViewById(R.id.et_price)).setText(value);
    }

    static String price(Activity a, int mpv) {
        return text(a.findViewById(mpv), R.id.et_price);
    }

    /** Taps the row at this position in the open choice popup. */
    static void choose(int position) {
        // Idles before the tap so the popup's rows are laid out, and after it so the work the tap
        // posts has run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_item);
        rows.getChildAt(position).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the date the date dialog offers (today) and confirms it. */
    static void pickDate(Activity a, int id) {
        click(a, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    /**
     * Adds a photo as a user does: the add button, "from gallery" in the chooser, the picked
     * image back from the gallery; then waits until the upload is recorded on the server.
     */
    static void addPhoto(Activity a, int button) {
        // Granted up front so the gallery choice is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The annex count before the upload; the final wait ends once it grows.
        int before = server.store().table("annexes").size();
        click(a, button);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Delivers the gallery's answer as the result of the pick request, carrying the file URI
        // of a freshly written image.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image())));
        waitUntil(() -> server.store().table("annexes").size() > before);
    }

    private static File image() {
        // System.nanoTime in the name keeps each picked file distinct.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The bytes are a short text naming the file, not real image data.
            out.write(("photo " + f.getName()).getBytes("UTF-8"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f;
    }

    /** Clicks the confirm button of the step in progress on the screen's progress list. */
    static void confirmStep(Activity a) {
        RecyclerView list = a.findViewById(R.id.rv_auth_progress);
        // Waits for a visible confirm button, since the progress list fills in asynchronously.
        waitUntil(() -> confirmButton(list) != null);
        confirmButton(list).performClick();
        // Idles so the click's posted work, such as a toast or a started screen, has happened
        // before the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static View confirmButton(RecyclerView list) {
        // Answers the first attached row whose confirm button is visible, or null when the list is
        // empty or no step can be confirmed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View confirm = list.getChildAt(i).findViewById(R.id.tv_confirm);
            if (confirm.getVisibility() == View.VISIBLE) {
                return confirm;
            }
        }
        return null;
    }

    /** The last confirm opened no audit screen. */
    static void assertNoAudit(Activity a) {
        // Peeks without consuming, so later checks still see the same started-for-result intent.
        org.robolectric.shadows.ShadowActivity.IntentForResult f = shadowOf(a).peekNextStartedActivityForResult();
        // Passes when nothing was started for a result, or when the latest such screen is not
        // AuditActivity.
        assertTrue(f == null || !AuditActivity.class.getName().equals(f.intent.getComponent().getClassName()));
    }

    /** Calls the backend with the logged-in token, as the app would; answers the reply's data id. */
    static String api(String path, String json) {
        // The token header is read from PreferenceStore, so the call carries whatever token the
        // last login stored there.
        Request request = new Request.Builder().url(server.url() + path)
                .header("token", PreferenceStore.getInstance().getString("token"))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject();
            // The reply's code must be 0. A missing code reads as -1 and fails too, with the whole
            // reply as the failure message.
            assertEquals(reply.toString(), 0, Json.integer(reply, "code", -1));
            // The reply's data field as a string; the seeding helpers parse it as a long id.
            return Json.str(reply, "data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Records a photo of the vehicle through the attachment API. */
    static void photo(int vehicleId, String type, String subType) {
        // Both URLs are "k" followed by the sub-type, so sub-type "00210001" is stored as
        // "k00210001".
        api("/api/wisdom/bizAnnex/addAnnex", "{\"objectId\":\"" + vehicleId + "\",\"type\":\"" + type
                + "\",\"subType\":\"" + subType + "\",\"downUrl\":\"k" + subType + "\",\"previewUrl\":\"k" + subType + "\"}");
    }

    /** A pending ransom application of vehicle 3, fees 1 each, with its photos. */
    static long ransomApplication() {
        photo(3, "0021", "00210001");
        photo(3, "0021", "00210002");
        return Long.parseLong(api("/api/wisdom/vehicle/after/sale/ransomApply", "{\"vehicleId\":3,\"ransomReason\":\"结清\",\"recycleDate\":\"2023-5-9\","
                + "\"changeLock\":\"0\",\"secondPledge\":\"0\",\"secondRecycle\":\"0\",\"uninstallGps\":\"0\",\"parkingFee\":\"1\","
                + "\"transferFee\":\"1\",\"recycleFee\":\"1\",\"unlockFee\":\"1\",\"preCashDepositFee\":\"1\",\"voilationFee\":\"1\","
                + "\"insuranceFee\":\"1\",\"gpsFee\":\"1\"}"));
    }

    /** A pending preparation application of vehicle 4 (type 2, fee 1500), with its photos. */
    static long prepareApplication() {
        photo(4, "0019", "00190001");
        photo(4, "0019", "00190002");
        return Long.parseLong(api("/api/wisdom/vehicle/after/sale/prepareApply",
                "{\"vehicleId\":4,\"prepareType\":\"2\",\"totalFee\":\"1500\"}"));
    }
}
