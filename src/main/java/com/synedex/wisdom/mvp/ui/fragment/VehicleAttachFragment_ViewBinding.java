/*
 * Connects a VehicleAttachFragment to its inflated layout. The constructor looks up each view by
 * id, stores it in the fragment's fields, and attaches click listeners that call the fragment's
 * six add-picture methods and commit. The seven clickable views are also kept in this object's own
 * fields so that unbind can remove their listeners. unbind clears the target reference, nulls each
 * bound fragment field and detaches the listeners. It can run only once, because a second call
 * finds target null and throws IllegalStateException.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.ui.widget.MultiStatusPage;

/**
 * Binding object for one fragment instance; its lifetime runs from construction to a single unbind
 * call.
 */
public class VehicleAttachFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; unbind uses null to detect that bindings were already cleared.
     */
    private VehicleAttachFragment target;
    /**
     * These views are held here because unbind must detach their listeners, and the commit view
     * has no fragment field to reach it through.
     */
    private View driveLicenseAddView;
    private View registerLicenseAddView;
    private View vehiclePictureAddView;
    private View saliAddView;
    private View commercialInsuranceAddView;
    private View otherAddView;
    private View commitView;

    @UiThread
    public VehicleAttachFragment_ViewBinding(final VehicleAttachFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // MultiStatusPage, so a layout mismatch fails here. The quoted description only feeds that
        // error message.
        target.multiStatusPage = Utils.findRequiredViewAsType(source, R.id.multiply, "field 'multiStatusPage'", MultiStatusPage.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The lookup and the cast are done in two steps so the same View both fills
        // ivDriveLicenseAdd and receives the click listener. The description names both uses for
        // the error message.
        View view = Utils.findRequiredView(source, R.id.iv_drive_license_add, "field 'ivDriveLicenseAdd' and method 'addDriveLicensePic'");
        target.ivDriveLicenseAdd = Utils.castView(view, R.id.iv_drive_license_add, "field 'ivDriveLicenseAdd'", ImageView.class);
        this.driveLicenseAddView = view;
        // DebouncingOnClickListener drops taps that arrive before the previous one has been
        // handled, so a quick double tap runs addDriveLicensePic once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls through the captured constructor parameter, not this.target, so the call
                // does not depend on the binding's field; unbind removes the listener instead.
                target.addDriveLicensePic();
            }
        });
        target.rvDriveLicense = Utils.findRequiredViewAsType(source, R.id.rv_drive_license, "field 'rvDriveLicense'", RecyclerView.class);
        // Each add button repeats the same pattern: find, cast into the fragment field, remember
        // the view, and attach a listener for its add method.
        view = Utils.findRequiredView(source, R.id.iv_register_license_add, "field 'ivRegisterLicenseAdd' and method 'addRegisterLicensePic'");
        target.ivRegisterLicenseAdd = Utils.castView(view, R.id.iv_register_license_add, "field 'ivRegisterLicenseAdd'", ImageView.class);
        this.registerLicenseAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addRegisterLicensePic();
            }
        });
        target.rvRegisterLicense = Utils.findRequiredViewAsType(source, R.id.rv_register_license, "field 'rvRegisterLicense'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_vehicle_picture_add, "field 'ivVehiclePictureAdd' and method 'addVehiclePic'");
        target.ivVehiclePictureAdd = Utils.castView(view, R.id.iv_vehicle_picture_add, "field 'ivVehiclePictureAdd'", ImageView.class);
        this.vehiclePictureAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addVehiclePic();
            }
        });
        target.rvVehiclePicture = Utils.findRequiredViewAsType(source, R.id.rv_vehicle_picture, "field 'rvVehiclePicture'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_sali_add, "field 'ivSaliAdd' and method 'addSaliPic'");
        target.ivSaliAdd = Utils.castView(view, R.id.iv_sali_add, "field 'ivSaliAdd'", ImageView.class);
        this.saliAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addSaliPic();
            }
        });
        target.rvSali = Utils.findRequiredViewAsType(source, R.id.rv_sali, "field 'rvSali'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_commercial_insurance_add, "field 'ivCommercialInsuranceAdd' and method 'addCommercialInsurancePic'");
        target.ivCommercialInsuranceAdd = Utils.castView(view, R.id.iv_commercial_insurance_add, "field 'ivCommercialInsuranceAdd'", ImageView.class);
        this.commercialInsuranceAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addCommercialInsurancePic();
            }
        });
        target.rvCommercialInsurance = Utils.findRequiredViewAsType(source, R.id.rv_commercial_insurance, "field 'rvCommercialInsurance'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_other_add, "field 'ivOtherAdd' and method 'addOtherPic'");
        target.ivOtherAdd = Utils.castView(view, R.id.iv_other_add, "field 'ivOtherAdd'", ImageView.class);
        this.otherAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addOtherPic();
            }
        });
        target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rvOther'", RecyclerView.class);
        // The commit view is only given a listener and is never stored in the fragment, so its
        // description names only the method.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commit'");
        this.commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VehicleAttachFragment target = this.target;
        // Guards against a second unbind, which would otherwise hit null views when it removes the
        // listeners below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so any later unbind call fails the check above.
            this.target = null;
            target.multiStatusPage = null;
            target.swipeRefreshLayout = null;
            target.ivDriveLicenseAdd = null;
            target.rvDriveLicense = null;
            target.ivRegisterLicenseAdd = null;
            target.rvRegisterLicense = null;
            target.ivVehiclePictureAdd = null;
            target.rvVehiclePicture = null;
            target.ivSaliAdd = null;
            target.rvSali = null;
            target.ivCommercialInsuranceAdd = null;
            target.rvCommercialInsurance = null;
            target.ivOtherAdd = null;
            target.rvOther = null;
            // Setting the listener to null drops the anonymous listener, which holds the fragment,
            // so the views no longer reference it.
            this.driveLicenseAddView.setOnClickListener(null);
            this.driveLicenseAddView = null;
            this.registerLicenseAddView.setOnClickListener(null);
            this.registerLicenseAddView = null;
            this.vehiclePictureAddView.setOnClickListener(null);
            this.vehiclePictureAddView = null;
            this.saliAddView.setOnClickListener(null);
            this.saliAddView = null;
            this.commercialInsuranceAddView.setOnClickListener(null);
            this.commercialInsuranceAddView = null;
            this.otherAddView.setOnClickListener(null);
            this.otherAddView = null;
            this.commitView.setOnClickListener(null);
            this.commitView = null;
        }
    }
}
