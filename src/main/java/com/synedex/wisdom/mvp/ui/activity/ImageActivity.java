/*
 * Shows a list of vehicle attachment images full screen in a swipeable pager, opening at a given
 * index. onCreate reads the list and start position from the intent and gives the pager an inner
 * adapter. The adapter builds a zoomable photo view per page, loads its image from a local file or
 * the server, and removes it when the pager drops the page. Tapping an image or pressing back
 * closes the screen with a fade.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoView;
import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageActivity extends AppCompatActivity {
    private List<VehicleAttachDataBean> imageList;
    private ViewPager viewPager;
    private int startPosition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
        // The list must be present, since getCount reads its size without a check; the start
        // position defaults to 0.
        imageList = (List<VehicleAttachDataBean>) getIntent().getSerializableExtra("imageUrlList");
        startPosition = getIntent().getIntExtra("position", 0);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // A 15 dp gap between pages converted to pixels; at density 3 that is 45.
        int pageMargin = (int) (getResources().getDisplayMetrics().density * 15.0F);
        viewPager.setPageMargin(pageMargin);
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.setCurrentItem(startPosition);
    }

    private class ImagePagerAdapter extends PagerAdapter{

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page object is the PhotoView itself, so an identity comparison is enough.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            VehicleAttachDataBean  vehicleAttachDataBean = imageList.get(position);
            PhotoView photoView = new PhotoView(ImageActivity.this);
            photoView.setZoomable(true);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // attachments without a server id are local files
            String url = (vehicleAttachDataBean.getBizAnnexId() == null) ? "file://"+vehicleAttachDataBean.getPreviewUrl(): com.synedex.wisdom.app.AppConfig.getInstance().getDomainHost() + "/files/"+vehicleAttachDataBean.getPreviewUrl();
            // The default attachment picture shows while loading and when loading fails.
            Picasso.get().load(url).placeholder(R.drawable.default_attach_pic).error(R.drawable.default_attach_pic).into(photoView);
            photoView.setOnClickListener(v -> onCloseClick(v));
            container.addView(photoView);
            return photoView;
        }

        private void onCloseClick(View view) {
            // 点击图片关闭 Activity
            ImageActivity.this.finish();
            ImageActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Undoes the addView done in instantiateItem for this page.
            container.removeView((View) object);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The fade is applied after finishing, matching the tap-to-close path.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
